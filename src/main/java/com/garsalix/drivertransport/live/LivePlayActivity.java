// Stands in for the meeting's live player (a video renderer, not had here): SubMyMeetingActivity starts it with the play address; it opens and plays nothing.
package com.garsalix.drivertransport.live;

public class LivePlayActivity extends MLVBBaseActivity {
    @Override
    protected void onPermissionGranted() {
    }
}
