// Stand-in for the ads SDK's internal native content ad (never made here: no ad server fills a request).
package d.j.b.b.g.a;

import java.util.List;

import d.j.b.b.a.b.e_2;

public abstract class Ta extends e_2 {
    /** The images. */
    public List b_4;
    /** The logo, or null. */
    public Ca c;
}
