// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (the service has been shut down and
// the client needs Google Play services). Carries the deep link FirebaseDynamicLinks hands on.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
