/*
 * Single-method contract for producing a value of type T.
 */
package com.cyvoro.worker.interf.structure;

public interface Transfer<T>{

    T transfer();

}
