/*
 * Wraps a single Uri that the receiver of the event reads back through getUri.
 */
package nl.dalrolor.loogman.data.event;

import android.net.Uri;

public class AvatarUpdateEvent {

    Uri mUri;

    public AvatarUpdateEvent(Uri uri) {
        mUri = uri;
    }

    public Uri getUri(){
        return mUri;
    }

}
