/*
 * Stand-in for the badgeview library (q.rorbin:badgeview), which no registry here serves: what a
 * badge bound to a view offers the app.
 */
package q.rorbin.badgeview;

import android.view.View;

/**
 * Declares only four of the library's many badge methods.
 */
public interface Badge {
    Badge bindTarget(View target);

    Badge setBadgeNumber(int number);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
