// Stands in for the meeting's live pusher (camera capture and stream, not had here): SubMyMeetingActivity starts it with the push address; it opens and sends nothing.
package com.garsalix.drivertransport.live;

public class LivePushCameraActivity extends MLVBBaseActivity {
    @Override
    protected void onPermissionGranted() {
    }
}
