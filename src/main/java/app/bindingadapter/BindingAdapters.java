/*
 * Data-binding adapters for views: system-window-inset padding, visibility toggles, image loading
 * through Glide, and duration or plain text. The inset adapter builds a padding function and
 * records the view's padding and margins as they are at bind time. It hands these to an
 * InsetsApplyListener, then asks for insets either at once or, through AttachInsetsRequester, once
 * the view attaches. The other adapters are independent one-shot setters.
 */
package app.bindingadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BindingAdapters {
    /**
     * Data binding passes the previous values of the four attributes first (z to z4) and the
     * current ones last (z5 to z8); with requireAll false, an attribute missing from the layout
     * arrives as false.
     */
    @BindingAdapter(requireAll = false, value = {"paddingLeftSystemWindowInsets", "paddingTopSystemWindowInsets", "paddingRightSystemWindowInsets", "paddingBottomSystemWindowInsets"})
    public static final void setSystemInsetPadding(View view, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Nothing is rebuilt when no flag changed, so re-binding the same values keeps the
        // listener already installed.
        if (z != z5 || z2 != z6 || z3 != z7 || z4 != z8) {
            // Adds the requested system window insets to the view's initial padding.
            final class InsetsPaddingFunction extends Lambda implements Function5 {
                InsetsPaddingFunction() {
                    super(5);
                }

                @Override
                public Object invoke(Object target, Object windowInsets, Object initial, Object margin, Object height) {
                    View targetView = (View) target;
                    WindowInsets insets = (WindowInsets) windowInsets;
                    EdgeSpacing padding = (EdgeSpacing) initial;
                    int left = z5 ? insets.getSystemWindowInsetLeft() : 0;
                    int top = z6 ? insets.getSystemWindowInsetTop() : 0;
                    int right = z7 ? insets.getSystemWindowInsetRight() : 0;
                    int bottom = z8 ? insets.getSystemWindowInsetBottom() : 0;
                    // Padding is always rebuilt from the padding recorded at bind time, not from
                    // the current padding, so repeated insets passes do not stack: an initial top
                    // of 16 with a top inset of 63 gives 79 on every pass, never 142.
                    targetView.setPadding(padding.left + left, padding.top + top, padding.right + right, padding.bottom + bottom);
                    return Unit.INSTANCE;
                }
            }
            InsetsPaddingFunction paddingFunction = new InsetsPaddingFunction();
            // Recorded here, before any inset is applied, which is what keeps the sum in the
            // padding function from growing.
            EdgeSpacing initialPadding = new EdgeSpacing(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Views whose layout params carry no margins get a zero margin record.
            ViewGroup.MarginLayoutParams offsetLp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
            EdgeSpacing initialMargin = offsetLp == null ? new EdgeSpacing(0, 0, 0, 0) : new EdgeSpacing(offsetLp.leftMargin, offsetLp.topMargin, offsetLp.rightMargin, offsetLp.bottomMargin);
            int height = view.getLayoutParams().height;
            view.setOnApplyWindowInsetsListener(new InsetsApplyListener(paddingFunction, initialPadding, initialMargin, height));
            // An attached view can request insets at once; a detached one defers the request to
            // AttachInsetsRequester, which sends it on attach.
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            } else {
                view.addOnAttachStateChangeListener(new AttachInsetsRequester());
            }
        }
    }

    @BindingAdapter("goneIf")
    public static final void setGoneIf(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE removes the view from layout, so its siblings take back its space.
        view.setVisibility(z ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("invisibleIf")
    public static final void setInvisibleIf(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // INVISIBLE, so the view keeps its space while hidden.
        view.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("visibleIf")
    public static final void setVisibleIf(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The inverse of goneIf: true shows the view, false removes it from layout.
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("imageUrl")
    public static final void setImageUrl(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // A null url does nothing, leaving whatever image the view already shows.
        if (url != null) {
            RequestOptions options = new RequestOptions().optionalFitCenter();
            RequestManager requestManager = Glide.with(imageView.getContext());
            Objects.requireNonNull(requestManager);
            RequestBuilder<Drawable> request = requestManager.load(url).apply(options);
            Objects.requireNonNull(request);
            request.optionalCenterCrop().into(imageView);
        }
    }

    @BindingAdapter("imageDrawable")
    public static final void setImageDrawable(ImageView imageView, Drawable imageSrc) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // A null drawable leaves the current image in place, as with imageUrl.
        if (imageSrc != null) {
            RequestOptions options = new RequestOptions().optionalFitCenter();
            RequestManager requestManager = Glide.with(imageView.getContext());
            Objects.requireNonNull(requestManager);
            RequestBuilder<Drawable> request = requestManager.load(imageSrc).apply(options);
            Objects.requireNonNull(request);
            request.optionalCenterCrop().into(imageView);
        }
    }

    @BindingAdapter({"duration"})
    public static final void setDuration(TextView view, long j) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The value is in milliseconds, and -1 means no duration and hides the view; every other
        // value sets it visible, undoing an earlier hide.
        if (j == -1) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Integer division drops the millisecond remainder, so 125999 gives 125 seconds.
        long sec = j / 1000;
        String text = "";
        boolean z = false;
        // Under a minute prints seconds only, for example 45000 ms as 45s.
        if (sec >= 0 && sec <= 59) {
            z = true;
        }
        String str = "%ds";
        if (z) {
            String format = String.format(Locale.ENGLISH, str, Arrays.copyOf(new Object[]{Long.valueOf(sec)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
            text = format;
        } else {
            // The compare chain reduces to 60 <= sec && sec <= 3599; for 125 seconds it prints 2m
            // 5s.
            if (!(((60 > sec ? 1 : (60 == sec ? 0 : -1)) <= 0 && (sec > 3599 ? 1 : (sec == 3599 ? 0 : -1)) <= 0) ^ true)) {
                Locale locale = Locale.ENGLISH;
                String str2 = "%dm %ds";
                Object[] objArr = new Object[2];
                long j6 = (long) 60;
                objArr[0] = Long.valueOf(sec / j6);
                objArr[1] = Long.valueOf(sec % j6);
                String format2 = String.format(locale, str2, Arrays.copyOf(objArr, 2));
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(locale, format, *args)");
                text = format2;
            } else if (sec >= ((long) 3600)) {
                long seconds = (long) 3600;
                long sec2 = sec % seconds;
                // When the leftover after whole hours is under a minute, the minutes print as 0:
                // 3605 seconds gives 1h 0m 5s.
                if (sec2 < ((long) 60)) {
                    String format3 = String.format(Locale.ENGLISH, "%dh %dm %ds", Arrays.copyOf(new Object[]{Long.valueOf(sec / seconds), 0, Long.valueOf(sec2)}, 3));
                    Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(locale, format, *args)");
                    text = format3;
                } else {
                    Locale locale2 = Locale.ENGLISH;
                    String str3 = "%dh %dm %ds";
                    Object[] objArr2 = new Object[3];
                    objArr2[0] = Long.valueOf(sec / seconds);
                    // Minutes come from the remainder after whole hours and seconds from the
                    // total: 3725 seconds leaves 125, giving 1h 2m 5s.
                    objArr2[1] = Long.valueOf(sec2 / ((long) 60));
                    objArr2[2] = Long.valueOf(sec % ((long) 60));
                    String format4 = String.format(locale2, str3, Arrays.copyOf(objArr2, 3));
                    Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(locale, format, *args)");
                    text = format4;
                }
            }
        }
        view.setText(text);
    }

    @BindingAdapter({"textContent"})
    public static final void setTextContent(TextView view, String valueContent) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setText(valueContent);
    }
}
