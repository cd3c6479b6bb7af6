/*
 * Keeps a constant three-level table of string pairs read from app string resources, along with
 * static entry points for search suggestions and suggestion history and a listener interface that
 * hands suggestion results back as SearchSuggestion lists. The table is built once during class
 * initialization, so the first use of any member of this class runs every resource lookup in it.
 * Readers index it by group, then slot, then position within the pair, and they must allow for
 * null slots.
 */
package com.cyvoro.worker.helper;

import android.content.Context;
import android.text.TextUtils;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.realm.AuxEEObj;
import com.cyvoro.worker.model.realm.HistorySuggestion;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AuxEEHelper {

  public static final String TAG = LogUtils.makeLogTag(AuxEEHelper.class);

  /**
   * Ten groups of eight slots each, where a filled slot is a two-element String array and an empty
   * slot is null. Groups 1, 2 and 9 fill all eight slots, group 3 fills only slots 0 to 2, and
   * groups 0 and 4 through 8 are entirely null, so 54 strings are fetched in total. For example,
   * AUX_IR_CODES[3][2][1] is a string, but AUX_IR_CODES[3][3] is null, so reading
   * AUX_IR_CODES[3][3][0] throws NullPointerException. The arrays are public and mutable, so a
   * write by any caller is seen by every reader.
   */
  public static final String[][][] AUX_IR_CODES = new String[][][]{
          new String[][]{
                  null, null,
                  null, null,
                  null, null,
                  null, null},
          new String[][]{
                  {YXGApp.getIdString(R.string.batch_format_string_6690),YXGApp.getIdString(R.string.batch_format_string_6691)},
                  {YXGApp.getIdString(R.string.batch_format_string_6692),YXGApp.getIdString(R.string.batch_format_string_6693)},
                  {YXGApp.getIdString(R.string.batch_format_string_6694),YXGApp.getIdString(R.string.batch_format_string_6695)},
                  {YXGApp.getIdString(R.string.batch_format_string_6696),YXGApp.getIdString(R.string.batch_format_string_6697)},
                  {YXGApp.getIdString(R.string.batch_format_string_6698),YXGApp.getIdString(R.string.batch_format_string_6699)},
                  {YXGApp.getIdString(R.string.batch_format_string_6700),YXGApp.getIdString(R.string.batch_format_string_6701)},
                  {YXGApp.getIdString(R.string.batch_format_string_6702),YXGApp.getIdString(R.string.batch_format_string_6703)},
                  {YXGApp.getIdString(R.string.batch_format_string_6704),YXGApp.getIdString(R.string.batch_format_string_6705)}},
          new String[][]{
                  {YXGApp.getIdString(R.string.batch_format_string_6706),YXGApp.getIdString(R.string.batch_format_string_6707)},
                  {YXGApp.getIdString(R.string.batch_format_string_6708),YXGApp.getIdString(R.string.batch_format_string_6709)},
                  {YXGApp.getIdString(R.string.batch_format_string_6710),YXGApp.getIdString(R.string.batch_format_string_6711)},
                  {YXGApp.getIdString(R.string.batch_format_string_6712),YXGApp.getIdString(R.string.batch_format_string_6713)},
                  {YXGApp.getIdString(R.string.batch_format_string_6714),YXGApp.getIdString(R.string.batch_format_string_6715)},
                  {YXGApp.getIdString(R.string.batch_format_string_6716),YXGApp.getIdString(R.string.batch_format_string_6717)},
                  {YXGApp.getIdString(R.string.batch_format_string_6718),YXGApp.getIdString(R.string.batch_format_string_6719)},
                  {YXGApp.getIdString(R.string.batch_format_string_6720),YXGApp.getIdString(R.string.batch_format_string_6721)}},
          new String[][]{
                  {YXGApp.getIdString(R.string.batch_format_string_6722),YXGApp.getIdString(R.string.batch_format_string_6723)},
                  {YXGApp.getIdString(R.string.batch_format_string_6724),YXGApp.getIdString(R.string.batch_format_string_6725)},
                  {YXGApp.getIdString(R.string.batch_format_string_6726),YXGApp.getIdString(R.string.batch_format_string_6727)},
                  null, null,
                  null, null, null},
          new String[][]{
                  null, null,
                  null, null,
                  null, null,
                  null, null},
          new String[][]{
                  null, null,
                  null, null,
                  null, null,
                  null, null},
          new String[][]{
                  null, null,
                  null, null,
                  null, null,
                  null, null},
          new String[][]{
                  null, null,
                  null, null,
                  null, null,
                  null, null},
          new String[][]{
                  null, null,
                  null, null,
                  null, null,
                  null, null},
          new String[][]{
                  {YXGApp.getIdString(R.string.batch_format_string_6728),YXGApp.getIdString(R.string.batch_format_string_6729)},
                  {YXGApp.getIdString(R.string.batch_format_string_6730),YXGApp.getIdString(R.string.batch_format_string_6731)},
                  {YXGApp.getIdString(R.string.batch_format_string_6732),YXGApp.getIdString(R.string.batch_format_string_6733)},
                  {YXGApp.getIdString(R.string.batch_format_string_6734),YXGApp.getIdString(R.string.batch_format_string_6735)},
                  {YXGApp.getIdString(R.string.batch_format_string_6736),YXGApp.getIdString(R.string.batch_format_string_6737)},
                  {YXGApp.getIdString(R.string.batch_format_string_6738),YXGApp.getIdString(R.string.batch_format_string_6739)},
                  {YXGApp.getIdString(R.string.batch_format_string_6740),YXGApp.getIdString(R.string.batch_format_string_6741)},
                  {YXGApp.getIdString(R.string.batch_format_string_6742),YXGApp.getIdString(R.string.batch_format_string_6743)}}
  };

  /**
   * Receives the suggestions as a whole list in a single onResults call, not one item per call.
   */
  public interface OnFindSuggestionsListener {
    void onResults(List<SearchSuggestion> results);
  }

  public static void findSuggestions(Context context, String str, int i, long j, OnFindSuggestionsListener l){}

  public static void insertData(List<AuxEEObj> allData){}

  /**
   * Builds a new ArrayList on every call, so the returned list is empty whatever count and context
   * are, and a caller can modify it without affecting the result of later calls.
   */
  public static List<HistorySuggestion> getHistory(Context context, int count){
    return new ArrayList<HistorySuggestion>();
  }

  public static void insertHistoryData(String suggestion){
    TextUtils.isEmpty(suggestion);
  }

  public static void updateData(AuxEEObj data){}

  public static void deleteHistoryData(){}

  public static void resetSuggestionsHistory(){}
}
