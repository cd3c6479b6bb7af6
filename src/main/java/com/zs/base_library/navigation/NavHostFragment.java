package com.zs.base_library.navigation;

/**
 * The navigation host that the app's layouts name (androidx's NavHostFragment under the base
 * library's name).
 */
public class NavHostFragment extends androidx.navigation.fragment.NavHostFragment {
}
