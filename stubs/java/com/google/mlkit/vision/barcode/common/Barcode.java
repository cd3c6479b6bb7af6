// Stand-in for ML Kit (com.google.mlkit.vision.barcode.common.Barcode): one code found in a picture.
package com.google.mlkit.vision.barcode.common;

/**
 * Carries no value, unlike ML Kit's Barcode.
 */
public class Barcode {
}
