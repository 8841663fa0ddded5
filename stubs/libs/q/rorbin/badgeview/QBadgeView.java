/*
 * Stand-in for the badgeview library (q.rorbin:badgeview), which no registry here serves: draws a
 * red dot with a count over the view it is bound to, at the gravity and offset asked; a count of
 * zero hides it.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
    }

    @Override
    public Badge bindTarget(View target) {
        this.target = target;
        // Draws in the target's overlay instead of wrapping the target in a container as the
        // library does.
        target.getOverlay().add(drawable);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        place();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        place();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        place();
        return this;
    }

    private void place() {
        if (target == null) {
            return;
        }
        // A fixed 16 dp square whatever the text, while the library sizes the badge to fit its
        // text.
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        int horizontal = Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int left = horizontal == Gravity.LEFT ? Math.round(offsetX) : target.getWidth() - size - Math.round(offsetX);
        int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                ? target.getHeight() - size - Math.round(offsetY) : Math.round(offsetY);
        drawable.setBounds(left, top, left + size, top + size);
        drawable.invalidateSelf();
        target.invalidate();
    }

    private class BadgeDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            // A negative count is hidden here too, where the library shows a plain dot without
            // text.
            if (number <= 0) {
                return;
            }
            paint.setColor(Color.rgb(0xD9, 0x30, 0x25));
            canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), getBounds().width() / 2f, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(getBounds().height() * 0.7f);
            paint.setTextAlign(Paint.Align.CENTER);
            String text = number > 99 ? "99+" : String.valueOf(number);
            canvas.drawText(text, getBounds().exactCenterX(), getBounds().exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
