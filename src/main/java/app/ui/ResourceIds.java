/*
 * Holds fixed tables of integer attribute ids and named integer positions for reading from them.
 * The index constants are bare ints with no tie in code to any one array, so a constant is only
 * correct against the array it is paired with. Every array with more than one entry is in strictly
 * ascending order. The same id often sits at different positions in different arrays, so a
 * position taken from one table cannot be reused on another.
 */
package app.ui;

/**
 * Attribute id arrays and index constants into them.
 */
public final class ResourceIds {
  /**
   * The unsuffixed series runs from indexA at 8 up to indexX at 31 in steps of one, so it fits
   * only an array of at least 32 entries.
   */
  public static final int indexA = 8;
  /**
   * The 0-suffixed series runs from indexA0 at 2 up to indexV0 at 23; its values overlap the
   * unsuffixed series, for example indexA and indexG0 are both 8, and equal values do not mean the
   * same entry.
   */
  public static final int indexA0 = 2;
  public static final int indexB = 9;
  public static final int indexB0 = 3;
  public static final int indexC = 10;
  public static final int indexC0 = 4;
  public static final int indexD = 11;
  public static final int indexD0 = 5;
  public static final int indexE = 12;
  public static final int indexE0 = 6;
  public static final int indexF = 13;
  public static final int indexF0 = 7;
  public static final int indexG = 14;
  public static final int indexG0 = 8;
  public static final int indexH = 15;
  public static final int indexH0 = 9;
  public static final int indexI = 16;
  public static final int indexI0 = 10;
  public static final int indexJ = 17;
  public static final int indexJ0 = 11;
  public static final int indexK = 18;
  public static final int indexK0 = 12;
  public static final int indexL = 19;
  public static final int indexL0 = 13;
  public static final int indexM = 20;
  public static final int indexM0 = 14;
  public static final int indexN = 21;
  public static final int indexN0 = 15;
  public static final int indexO = 22;
  public static final int indexO0 = 16;
  public static final int indexP = 23;
  public static final int indexP0 = 17;
  public static final int indexQ = 24;
  public static final int indexQ0 = 18;
  public static final int indexR = 25;
  public static final int indexR0 = 19;
  public static final int indexS = 26;
  public static final int indexS0 = 20;
  public static final int indexT = 27;
  public static final int indexT0 = 21;
  public static final int indexU = 28;
  public static final int indexU0 = 22;
  public static final int indexV = 29;
  public static final int indexV0 = 23;
  /**
   * indexW has no 0-suffixed partner, so the paired pattern ends here and the next constants start
   * a new count.
   */
  public static final int indexW = 30;
  public static final int indexX = 31;
  /**
   * From indexX0 at 0 the count continues through indexY0 and indexZ0 into the 1-suffixed names,
   * reaching indexW1 at 25; indexZ0 and indexA0 are both 2 yet belong to different counts.
   */
  public static final int indexX0 = 0;
  public static final int indexY0 = 1;
  public static final int indexZ0 = 2;
  public static final int indexA1 = 3;
  public static final int indexB1 = 4;
  public static final int indexC1 = 5;
  public static final int indexD1 = 6;
  public static final int indexE1 = 7;
  public static final int indexF1 = 8;
  public static final int indexG1 = 9;
  public static final int indexH1 = 10;
  public static final int indexI1 = 11;
  public static final int indexJ1 = 12;
  public static final int indexK1 = 13;
  public static final int indexL1 = 14;
  public static final int indexM1 = 15;
  /**
   * The b-suffixed constants from indexN0b to indexS0b count 0 to 5 and are interleaved with the
   * 1-suffixed count, so declaration order does not group related positions.
   */
  public static final int indexN0b = 0;
  public static final int indexN1 = 16;
  public static final int indexO0b = 1;
  public static final int indexO1 = 17;
  public static final int indexP0b = 2;
  public static final int indexP1 = 18;
  public static final int indexQ0b = 3;
  public static final int indexQ1 = 19;
  public static final int indexR0b = 4;
  public static final int indexR1 = 20;
  /**
   * The 2-suffixed count runs from indexS2 at 0 to indexZ2 at 7, a third independent sequence
   * mixed into the same stretch of declarations.
   */
  public static final int indexS2 = 0;
  public static final int indexS0b = 5;
  public static final int indexS1 = 21;
  public static final int indexT2 = 1;
  public static final int indexT1 = 22;
  public static final int indexU2 = 2;
  public static final int indexU1 = 23;
  public static final int indexV2 = 3;
  public static final int indexV1 = 24;
  public static final int indexW2 = 4;
  public static final int indexW1 = 25;
  public static final int indexX2 = 5;
  public static final int indexY2 = 6;
  /**
   * indexY0b and indexZ0b restart at 0 and 1, separate from the indexN0b to indexS0b count despite
   * the shared suffix.
   */
  public static final int indexY0b = 0;
  public static final int indexZ2 = 7;
  public static final int indexZ0b = 1;
  /**
   * These arrays are final only as references: any code can still overwrite their elements, and
   * every reader of the shared array sees the write. attrIdsA has 29 entries, so only positions 0
   * to 28 are readable and a larger constant throws ArrayIndexOutOfBoundsException here. Inserting
   * or removing an id shifts every later position and re-points each constant at or after that
   * spot.
   */
  public static final int[] attrIdsA = {
    2130968682, 2130968690, 2130968691, 2130968953, 2130968954, 2130968955,
      2130968956, 2130968957, 2130968958, 2130969000, 2130969028,
      2130969029, 2130969072, 2130969268, 2130969276, 2130969282,
      2130969283, 2130969287, 2130969309, 2130969349, 2130969512,
      2130969693, 2130969759, 2130969770, 2130969771, 2130970001,
      2130970006, 2130970171, 2130970191
  };
  /**
   * Single-entry table, so only position 0 is valid; its one id is also at position 0 in attrIdsA0
   * and attrIdsH0.
   */
  public static final int[] attrIdsB = {
    16842931
  };
  public static final int[] attrIdsC = {
    16843071
  };
  /**
   * Empty table of length zero: loops over it do nothing and any indexed read throws.
   */
  public static final int[] attrIdsD = {
  };
  /**
   * Shares its first two ids with attrIdsA but diverges at position 2, so positions past 1 name
   * different ids in the two tables.
   */
  public static final int[] attrIdsE = {
    2130968682, 2130968690, 2130968886, 2130969268, 2130970006, 2130970191
  };
  public static final int[] attrIdsF = {
    2130969099, 2130969322
  };
  public static final int[] attrIdsG = {
    16842994, 2130968790, 2130968791, 2130969501, 2130969502, 2130969682,
      2130969874, 2130969876
  };
  /**
   * Same six ids in the same order as attrIdsY1, but a separate array, so changing an element of
   * one leaves the other untouched.
   */
  public static final int[] attrIdsH = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  /**
   * The id 16843161 is at position 1 here, at position 0 in attrIdsJ, and is the only entry of
   * attrIdsZ1.
   */
  public static final int[] attrIdsI = {
    16842960, 16843161
  };
  public static final int[] attrIdsJ = {
    16843161, 16843849, 16843850, 16843851
  };
  public static final int[] attrIdsK = {
    16843033, 2130969906, 2130970169, 2130970170
  };
  public static final int[] attrIdsL = {
    16843074, 2130970163, 2130970164, 2130970165
  };
  public static final int[] attrIdsM = {
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };
  public static final int[] attrIdsN = {
    16842804, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
      2130969052, 2130969053, 2130969054, 2130969055, 2130969057,
      2130969058, 2130969059, 2130969060, 2130969076, 2130969167,
      2130969236, 2130969245, 2130969377, 2130969485, 2130970065,
      2130970120
  };
  /**
   * The largest table, with well over a hundred entries, so every index constant declared above
   * falls inside its range.
   */
  public static final int[] attrIdsO = {
    16842839, 16842926, 2130968580, 2130968583, 2130968584, 2130968585,
      2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
      2130968591, 2130968592, 2130968593, 2130968594, 2130968596,
      2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
      2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
      2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
      2130968612, 2130968613, 2130968614, 2130968618, 2130968625,
      2130968626, 2130968627, 2130968628, 2130968674, 2130968728,
      2130968783, 2130968784, 2130968785, 2130968786, 2130968787,
      2130968793, 2130968794, 2130968825, 2130968835, 2130968901,
      2130968902, 2130968903, 2130968905, 2130968906, 2130968907,
      2130968908, 2130968925, 2130968927, 2130968938, 2130968970,
      2130969024, 2130969025, 2130969026, 2130969034, 2130969039,
      2130969065, 2130969066, 2130969069, 2130969070, 2130969071,
      2130969282, 2130969301, 2130969497, 2130969498, 2130969499,
      2130969500, 2130969503, 2130969504, 2130969505, 2130969506,
      2130969507, 2130969508, 2130969509, 2130969510, 2130969511,
      2130969724, 2130969725, 2130969726, 2130969757, 2130969760,
      2130969802, 2130969805, 2130969806, 2130969807, 2130969845,
      2130969847, 2130969848, 2130969849, 2130969897, 2130969898,
      2130970014, 2130970088, 2130970090, 2130970091, 2130970092,
      2130970094, 2130970095, 2130970096, 2130970097, 2130970108,
      2130970109, 2130970235, 2130970236, 2130970238, 2130970239,
      2130970282, 2130970308, 2130970309, 2130970310, 2130970311,
      2130970312, 2130970313, 2130970314, 2130970315, 2130970316,
      2130970317
  };
  public static final int[] attrIdsP = {
    2130968632
  };
  public static final int[] attrIdsQ = {
    16843173, 16843551, 16844359, 2130968633, 2130969373
  };
  /**
   * Skips 2130970220 and 2130970221, which attrIdsW contains, so shared ids drift apart:
   * 2130970222 is at position 21 here, at 15 in attrIdsW and at 16 in attrIdsX0.
   */
  public static final int[] attrIdsR = {
    2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970204,
      2130970205, 2130970206, 2130970207, 2130970208, 2130970209,
      2130970210, 2130970211, 2130970212, 2130970213, 2130970214,
      2130970215, 2130970216, 2130970217, 2130970218, 2130970219,
      2130970222, 2130970223, 2130970224, 2130970225, 2130970226,
      2130970227, 2130970228, 2130970229, 2130970230, 2130970231,
      2130970232
  };
  public static final int[] attrIdsY = {
    16843015, 2130968788, 2130968795, 2130968796
  };
  public static final int[] attrIdsZ = {
    2130969372, 2130969990
  };
  public static final int[] attrIdsA0 = {
    16842931, 2130969384, 2130969385, 2130969387, 2130969439, 2130969454, 2130969455
  };
  public static final int[] attrIdsB0 = {
    2130968647, 2130968648, 2130968706, 2130968900, 2130969056, 2130969259,
      2130969895, 2130970151
  };
  public static final int[] attrIdsC0 = {
    2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
      2130969243
  };
  public static final int[] attrIdsD0 = {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969235, 2130969244,
      2130969245, 2130969246, 2130970266
  };
  public static final int[] attrIdsE0 = {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
      16843275, 16844048, 16844049, 16844050, 16844051
  };
  public static final int[] attrIdsF0 = {
    16843173, 16844052
  };
  public static final int[] attrIdsG0 = {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130969029, 2130969037,
      2130969592, 2130969870
  };
  public static final int[] attrIdsH0 = {
    16842931, 16842996, 16842997, 16843137
  };
  public static final int[] attrIdsI0 = {
    16843436, 16843437
  };
  /**
   * Five of these six ids also appear in attrIdsK0 but shifted, for example 16843156 is at
   * position 2 here and at 4 there.
   */
  public static final int[] attrIdsJ0 = {
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };
  /**
   * Holds 23 ids, so valid positions run from 0 to 22.
   */
  public static final int[] attrIdsK0 = {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
      16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595,
      2130968615, 2130968617, 2130968634, 2130968952, 2130969293, 2130969294,
      2130969702, 2130969865, 2130970241
  };
  public static final int[] attrIdsL0 = {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
      2130969765, 2130969995
  };
  public static final int[] attrIdsM0 = {
    2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688
  };
  public static final int[] attrIdsT0 = {
    16843126, 16843465, 2130969711
  };
  public static final int[] attrIdsU0 = {
    2130969982
  };
  public static final int[] attrIdsV0 = {
    2130969713, 2130969719
  };
  public static final int[] attrIdsW0 = {
    16842970, 16843039, 16843296, 16843364, 2130968879, 2130968944, 2130969014,
      2130969262, 2130969296, 2130969379, 2130969799, 2130969800, 2130969843,
      2130969844, 2130970000, 2130970011, 2130970288
  };
  /**
   * Begins with three ids below those that open attrIdsR and attrIdsW, so 2130970199 sits at
   * position 3 here but at 0 in both of those.
   */
  public static final int[] attrIdsX0 = {
    2130970196, 2130970197, 2130970198, 2130970199, 2130970200, 2130970201,
      2130970207, 2130970208, 2130970209, 2130970210, 2130970211, 2130970213,
      2130970214, 2130970215, 2130970216, 2130970217, 2130970222, 2130970223,
      2130970224, 2130970225, 2130970226, 2130970227, 2130970228, 2130970229
  };
  /**
   * Holds 26 entries: 2130970199 to 2130970201, then the unbroken run 2130970210 to 2130970232.
   */
  public static final int[] attrIdsW = {
    2130970199, 2130970200, 2130970201, 2130970210, 2130970211, 2130970212,
      2130970213, 2130970214, 2130970215, 2130970216, 2130970217, 2130970218,
      2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224,
      2130970225, 2130970226, 2130970227, 2130970228, 2130970229, 2130970230,
      2130970231, 2130970232
  };
  public static final int[] attrIdsX1 = {
    16842930, 16843126, 16843131, 16843362, 2130969759
  };
  public static final int[] attrIdsY1 = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  public static final int[] attrIdsZ1 = {
    16843161
  };
  public static final int[] attrIdsA1 = {
    16843044, 16843045, 16843074, 2130969873, 2130969899, 2130970012,
      2130970013, 2130970015, 2130970157, 2130970158, 2130970159, 2130970247,
      2130970254, 2130970255
  };
  /**
   * All four of its closing ids also appear near the end of attrIdsN, where two other ids sit
   * between them, so their positions do not line up.
   */
  public static final int[] attrIdsB1 = {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
      16843106, 16843107, 16843108, 16843692, 16844165, 2130969236, 2130969245,
      2130970065, 2130970120
  };
  /**
   * Holds 2130968953 to 2130968958 at positions 5 to 10, the same run attrIdsA holds at 3 to 8, so
   * a constant fitted to one table misreads the other by two places.
   */
  public static final int[] attrIdsC1 = {
    16842927, 16843072, 2130968789, 2130968887, 2130968888, 2130968953,
      2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130969512,
      2130969513, 2130969576, 2130969593, 2130969690, 2130969691, 2130969759,
      2130970001, 2130970003, 2130970004, 2130970171, 2130970180, 2130970181,
      2130970182, 2130970183, 2130970184, 2130970185, 2130970188, 2130970189
  };
  public static final int[] attrIdsD1 = {
    16842752, 16842970, 2130969715, 2130969718, 2130970131
  };
  public static final int[] attrIdsE1 = {
    16842964, 2130968692, 2130968693
  };
  /**
   * Begins with 16842960 like attrIdsI, then holds two ids that attrIdsI lacks.
   */
  public static final int[] attrIdsF1 = {
    16842960, 16842994, 16842995
  };
}
