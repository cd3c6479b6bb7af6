/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

public class OldPartItem implements Serializable{
}
