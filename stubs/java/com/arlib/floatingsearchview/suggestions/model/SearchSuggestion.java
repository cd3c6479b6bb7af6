// Stand-in for FloatingSearchView's SearchSuggestion (com.arlib.floatingsearchview): a suggestion row's text.
package com.arlib.floatingsearchview.suggestions.model;

import android.os.Parcelable;

public interface SearchSuggestion extends Parcelable {
    String getBody();
}
