/*
 * Holds one integer constant, _all, set to zero, and nothing else.
 */
package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

public class BR {
  public static final int _all = 0;
}
