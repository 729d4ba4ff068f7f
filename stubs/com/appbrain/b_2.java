// Stand-in for the second ad SDK's ad ids, which no registry here serves: the two placements that
// the app names.
package com.appbrain;

public final class b_2 {
    public static final b_2 c = new b_2();
    public static final b_2 g = new b_2();

    private b_2() {
    }
}
