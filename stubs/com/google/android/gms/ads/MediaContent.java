// Stand-in for Google Mobile Ads' MediaContent (play-services-ads), which no registry here serves.
package com.google.android.gms.ads;

public interface MediaContent {
}
