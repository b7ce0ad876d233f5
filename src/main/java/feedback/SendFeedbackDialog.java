/*
 * Shows a feedback dialog in which a close control, a send button and four preset problem texts
 * all send their clicks to one onClick handler. Tapping a preset text appends that text to the
 * description field. Sending builds a subject from string resources and a body from the
 * description plus a device report. It then launches a mail intent bound to one app package, and
 * falls back to a chooser if that launch throws. The binding is created in onCreate, so
 * prefillDescription and onClick only work after onCreate has run.
 */
package feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.databinding.SendUsFeedbackDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import analytics.EventLogger;
import kotlin.text.StringsKt;

public final class SendFeedbackDialog extends Dialog implements
		View.OnClickListener {
	/**
	 * Added to the report only when non-empty; it must not be null, because onClick calls length()
	 * on it.
	 */
	public final String videoUrl;

	/**
	 * Null until onCreate inflates the layout.
	 */
	public SendUsFeedbackDialogBinding binding;

	public SendFeedbackDialog(String videoUrl, Context context) {
		super(context);
		this.videoUrl = videoUrl;
	}

	/**
	 * setPackage limits the intent to a single app. If no activity there can take it,
	 * startActivity throws, and onClick catches that to try a chooser over all handlers instead.
	 */
	public final void sendEmail(String subject, String text) {
		final Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("message/rfc822");
		String[] To = { "support@mail.example" };

		emailIntent.putExtra(Intent.EXTRA_EMAIL, To);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, text);

		emailIntent.setPackage("com.google.android.gm");
		getContext().startActivity(emailIntent);
	}

	/**
	 * Joins any non-blank text already typed to msg with a comma, then moves the cursor to the
	 * end; existing "Slow" plus msg "Can't save" gives "Slow, Can't save", while whitespace-only
	 * text is replaced.
	 */
	public final void prefillDescription(String msg) {
		String des = String.valueOf(binding.desEdt.getText());
		if (!StringsKt.isBlank(des))
			msg = des + ", " + msg;
		binding.desEdt.setText(msg);
		binding.desEdt.setSelection(msg.length());
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		final Window w = getWindow();
		if (w == null)
			return;

		// Uses half the screen width in landscape and 90% otherwise; on a 1080-pixel-wide portrait
		// screen that is (int)(0.9 * 1080) = 972 pixels, while the height wraps the content.
		int width = (int) (((getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
				? 0.5
				: 0.9)
				* getContext().getResources().getDisplayMetrics().widthPixels);
		// Clears the window's default background so only the inflated layout draws.
		w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		w.setLayout(width, (int) (ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onClick(View v) {
		Intrinsics.checkNotNullParameter(v, "v");

		// Ids are compared against the views registered in onCreate; a click from any other view
		// matches no branch and does nothing.
		int id = v.getId();

		if (id == binding.closeImage.getId()) {
			dismiss();
		} else if (id == binding.sendFeedBackBtn.getId()) {
			EventLogger.logEvent(204);

			String appName = getContext().getString(R.string.app_name);
			Intrinsics.checkNotNullExpressionValue(appName, "context.getString(R.string.app_name)");
			String subject = getContext().getString(R.string.feedback_to,
					appName);
			Intrinsics.checkNotNullExpressionValue(subject, "context.getString(R.string.feedback_to, appName)");

			String body = String.valueOf(binding.desEdt.getText());
			String model = Build.MODEL;
			String locale = getContext().getResources().getConfiguration().locale
					.getDisplayCountry();
			int version = Build.VERSION.SDK_INT;

			// The report goes below the user's text: a separator line, the video URL only when
			// non-empty, then the device model, the display country of the current locale, the SDK
			// level and a fixed app version string.
			StringBuilder sb = new StringBuilder(body);

			sb.append("\n\n-----------------------------\n");
			if (videoUrl.length() > 0)
				sb.append("Video Url : ").append(videoUrl).append("\n");
			sb.append("Model : ").append(model).append("\n").append("Locale : ")
					.append(locale).append("\n").append("Android : ")
					.append(version).append("\n").append("Version : ")
					.append("2.0.4").append("\n");

			body = sb.toString();
			Intrinsics.checkNotNullExpressionValue(body, "builder.toString()");

			// If the chooser also fails, the error is only printed; the dialog is dismissed in
			// every case.
			try {
				sendEmail(subject, body);
			} catch (Exception e1) {
				try {
					// Create the intent and start the chooser
					final Intent emailIntent = new Intent(
							Intent.ACTION_SEND);
					emailIntent.setType("message/rfc822");
					String[] To = { "support@mail.example" };

					emailIntent.putExtra(Intent.EXTRA_EMAIL, To);
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(Intent.EXTRA_TEXT, body);

					getContext().startActivity(
							Intent.createChooser(emailIntent,
									"Send mail..."));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			dismiss();
		} else if (id == binding.cantDownloadTxt.getId()) {
			prefillDescription(
					binding.cantDownloadTxt.getText().toString());
		} else if (id == binding.downloadSlowTxt.getId()) {
			prefillDescription(
					binding.downloadSlowTxt.getText().toString());
		} else if (id == binding.cantSaveGalleryTxt.getId()) {
			prefillDescription(
					binding.cantSaveGalleryTxt.getText().toString());
		} else if (id == binding.lowVideoTxt.getId()) {
			prefillDescription(binding.lowVideoTxt.getText().toString());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		binding = SendUsFeedbackDialogBinding.inflate(LayoutInflater.from(getContext()));
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
		setContentView(binding.getRoot());

		// These are exactly the views that onClick tells apart; null entries are skipped when
		// listeners are attached.
		View[] views = new View[] { binding.closeImage,
				binding.sendFeedBackBtn, binding.cantDownloadTxt,
				binding.downloadSlowTxt,
				binding.cantSaveGalleryTxt, binding.lowVideoTxt };

		Intrinsics.checkNotNullParameter(this, "<this>");
		Intrinsics.checkNotNullParameter(views, "views");
		for (View view : views) {
			if (view != null) {
				view.setOnClickListener(this);
			}
		}
	}
}
