// Stand-in for the ChinaUMS page framework transition types.
package com.chinaums.dnyfrgm.fw;

public class PageTransition {
    public enum Anim { NONE }
}
