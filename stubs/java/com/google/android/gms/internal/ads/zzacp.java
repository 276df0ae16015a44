// Stand-in for the ads SDK's internal native ad options parcel.
package com.google.android.gms.internal.ads;

import d.j.b.b.a.b.b_2;

public class zzacp {
    public zzacp(b_2 options) {}
}
