// Stand-in for the ads SDK's internal native ad image.
package d.j.b.b.g.a;

import android.graphics.drawable.Drawable;

import d.j.b.b.a.b.a_2;

public class Ca extends a_2.b_2 {
    /** The image. */
    public Drawable b_4;
}
