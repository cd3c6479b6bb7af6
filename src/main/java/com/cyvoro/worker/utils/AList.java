/*
 * Declares an empty ArrayList subclass that adds no behaviour of its own.
 */
package com.cyvoro.worker.utils;

import java.util.ArrayList;

public class AList<E> extends ArrayList<E> {
}
