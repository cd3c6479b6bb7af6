/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyvoro.worker.ui.fragment.newsale;

public final class SaleEmpty {}
