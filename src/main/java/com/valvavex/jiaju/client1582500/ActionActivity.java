/*
 * Builds and submits a form screen described by FormItem objects. onCreate installs an ActionView
 * built around this activity. addFormField creates one widget per item and records it in
 * fieldList, and bindSpinnerListeners links dependent spinners to their targets. submitForm walks
 * fieldList to validate and encode the values, attaches at most one picture or file, and passes
 * everything to ActionUtil.performWithParams. Camera, gallery and file pickers return through
 * onActivityResult, which holds results until loadFinished is true and otherwise applies them in
 * handleResult; field values survive recreation through onSaveInstanceState and the saved bundle.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.analytics.NdAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import unnamed.ActionLoader;
import unnamed.CameraClickListener;
import unnamed.SelectPicListener;
import unnamed.CatalogSelectListener;
import unnamed.ActionItemClickListener;
import unnamed.TextBoxEditorListener;
import unnamed.ContactsClickListener;
import unnamed.PasswordEditorListener;
import unnamed.TextAreaEditorListener;
import unnamed.ClearFileClickListener;
import unnamed.OpenFileListClickListener;
import unnamed.ResetViewsClickListener;
import unnamed.ActionView;
import unnamed.AppHelper;
import unnamed.ItemView;
import unnamed.ActionUtil;
import unnamed.ActionItem;
import unnamed.FormItem;
import unnamed.ActionPage;
import unnamed.SelectItem;
import unnamed.UploadFile;
import unnamed.ApiStatus;

public class ActionActivity extends BaseActivity {

	public ActionPage actionPage;
	/**
	 * One ItemView per form field, in creation order. submitForm, bindSpinnerListeners and
	 * onSaveInstanceState all walk it, and each entry's position indexes the FormItem list later
	 * passed to submitForm.
	 */
	private ArrayList fieldList = new ArrayList();
	private boolean innerMode = false;

	public LinearLayout contentLayout;
	public ProgressDialog progressDialog;
	/**
	 * Bundle given to onCreate; when it is non-null, addFormField lets its values replace each
	 * field's default.
	 */
	private Bundle savedState;

	/**
	 * Private-storage copy of the captured or chosen picture, set by handleResult and read by
	 * submitForm.
	 */
	public Uri picUri = null;
	public Button selectPicButton = null;
	public Button takePhotoButton = null;
	public Button cancelPicButton = null;
	public Button selectFileButton = null;
	public Button unselectFileButton = null;
	/**
	 * File chosen through request 3; when both this and picUri are set, submitForm uploads only
	 * the file.
	 */
	public Uri fileUri = null;
	private Button contactsButton = null;
	public ImageView picView = null;

	/**
	 * While false, onActivityResult stores incoming results instead of applying them.
	 */
	public Boolean loadFinished = false;

	/**
	 * ActionLoader bound to this activity, handed out through getReloadRunnable.
	 */
	private Runnable reloadRunnable = new ActionLoader(this);

	public ActionItem actionItem;

	public Handler handler = new Handler();
	/**
	 * These four fields hold the last RESULT_OK result that arrived before loadFinished, read back
	 * through the static getters; resultPending marks that one is waiting.
	 */
	private int resultRequestCode = 0;
	private int resultCode = 0;
	private Intent resultData = null;
	private Boolean resultPending = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppCreate(this);
		}
		AppHelper.onAppCreate(this);
		savedState = savedInstanceState;
		// The ActionItem extra is deserialized here, and mainview is cleared so that the
		// ActionView is its only child.
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");

		mainview.removeAllViews();

		mainview.addView(new ActionView(this, this));
	}

	/**
	 * Checks fields in fieldList order and stops with a toast at the first failure, so nothing is
	 * sent in that case. Each EditText is checked in this order: required but empty, longer than
	 * textMaxLength (0 or less disables the limit), then textRegex, which must match the whole
	 * text through matches(). Passing values are appended as "&id=value" with UTF-8 URL encoding;
	 * for example, id "title" with text "a b" adds "&title=a+b". Spinners add the selected
	 * SelectItem value as it stands.
	 */
	public static void submitForm(ActionActivity activity, final Context context,
			final ActionItem actionItem, final ArrayList list) {
		String params = "";
		// Multipart parameter name for the upload; a FILE field, stored with a null view, replaces
		// it with its own id.
		String filekey = "FileParam";
		for (Iterator it = activity.fieldList.iterator(); it.hasNext();) {
			ItemView v = (ItemView) it.next();
			if (v.view instanceof EditText) {
				if (!((FormItem) list.get(v.position)).textAllowEmpty && ((EditText) v.view).getText().toString().equals("")) {
					Toast.makeText(context,
							((FormItem) list.get(v.position)).description + activity.getString(R.string.cannotempty),
							Toast.LENGTH_LONG).show();
					return;
				}
				if (((FormItem) list.get(v.position)).textMaxLength > 0
						&& ((EditText) v.view).getText().length() > ((FormItem) list.get(v.position)).textMaxLength) {
					Toast.makeText(
							context,
							((FormItem) list.get(v.position)).description
									+ activity.getString(R.string.exceed) + ((FormItem) list.get(v.position)).textMaxLength
									+ activity.getString(R.string.limitnum), Toast.LENGTH_LONG).show();
					return;
				}
				if (!((FormItem) list.get(v.position)).textRegex.equals("")) {
					Pattern p = Pattern.compile(((FormItem) list.get(v.position)).textRegex);

					if (!p.matcher(((EditText) v.view).getText()).matches()) {
						Toast.makeText(context, ((FormItem) list.get(v.position)).textRegexHint, Toast.LENGTH_LONG)
								.show();
						return;
					}
				}
				if (((FormItem) list.get(v.position)).textAllowEmpty || !((EditText) v.view).getText().toString().equals("")) {
					try {
						params += ("&" + ((FormItem) list.get(v.position)).id + "=");
						params += java.net.URLEncoder.encode(((EditText) v.view).getText().toString(), "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(context, ((FormItem) list.get(v.position)).description + activity.getString(R.string.cannotempty),
							Toast.LENGTH_LONG).show();
					return;
				}
			} else if (v.view instanceof Spinner) {
				params += ("&" + ((FormItem) list.get(v.position)).id + "=");
				// The spinner position indexes v.list, which addFormField filled in the same order
				// as the adapter's texts.
				params += ((SelectItem) v.list.get(((Spinner) v.view).getSelectedItemPosition())).value;
			} else if (v.view == null) {
				filekey = ((FormItem) list.get(v.position)).id;
			}
		}
		UploadFile picfile = null;
		// The stored picture is decoded and re-encoded as JPEG at quality 70 before upload; any
		// exception is printed and leaves picfile null.
		if (activity.picUri != null) {
			try {
				Bitmap bm = BitmapFactory.decodeFile(activity.picUri.getPath());
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bm.compress(Bitmap.CompressFormat.JPEG, 70, baos);
				byte[] data = baos.toByteArray();
				baos.close();
				picfile = new UploadFile("zhuiclientimage.jpg", data, filekey, "image/jpeg");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The whole file is read into memory in 1024-byte chunks; if this throws, a toast shows
		// the message and any picture prepared above stays in picfile.
		if (activity.fileUri != null) {
			try {
				File file = new File(activity.fileUri.getPath());
				FileInputStream fis = new FileInputStream(file);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buff = new byte[1024];
				int len = 0;
				while ((len = fis.read(buff)) > 0) {
					baos.write(buff, 0, len);
				}
				fis.close();
				byte[] data = baos.toByteArray();

				// Reassigning picfile means a chosen file replaces a picture prepared above.
				picfile = new UploadFile(file.getName(), data, filekey, "application/octet-stream");

			} catch (Exception e) {
				Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}

		// A null array is passed when there is nothing to upload, otherwise a one-element array.
		ActionUtil.performWithParams(activity, actionItem, params, picfile == null ? null
				: new UploadFile[] { picfile });
	}

	/**
	 * Adds one padded block to layout: a description label followed by the widget for the item's
	 * type. The widget is recorded in fieldList with position, the item's index in the list that
	 * submitForm receives. A type other than TEXTBOX, PASSWORD, TEXTAREA, FILE, SELECT or RADIO
	 * gets only the label and no fieldList entry.
	 */
	public static void addFormField(ActionActivity activity, LinearLayout layout, FormItem i, int position) {
		LinearLayout wrapper = new LinearLayout(activity);

		wrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		wrapper.setOrientation(LinearLayout.VERTICAL);
		wrapper.setPadding(5, 5, 5, 5);
		wrapper.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.content_bg));

		TextView desc = new TextView(activity);

		desc.setText(i.description);
		desc.setPadding(0, 0, 0, 10);
		desc.setTextAppearance(activity.getApplicationContext(), R.style.ZhuiSectionHeader);
		wrapper.addView(desc, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		if (i.type.equals("TEXTBOX")) {
			EditText et = new EditText(activity);
			activity.fieldList.add(new ItemView(i, et, position));
			et.setHint(i.hint);
			et.setMaxLines(3);
			et.setOnEditorActionListener(new TextBoxEditorListener(activity));

			if (i.inputType == 1) {
				activity.contactsButton = new Button(activity);
				activity.contactsButton.setText(R.string.selectcontacts);
				activity.contactsButton.setOnClickListener(new ContactsClickListener(activity));
			}
			if (!i.defaultValue.equals("")) {
				et.setText(i.defaultValue);
			}

			// A saved bundle wins over defaultValue because this setText runs after it.
			if (activity.savedState != null) {
				et.setText(activity.savedState.getString(i.id));
			}
			wrapper.addView(et, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		} else if (i.type.equals("PASSWORD")) {
			EditText et = new EditText(activity);
			activity.fieldList.add(new ItemView(i, et, position));
			et.setHint(i.hint);
			et.setMaxLines(1);
			et.setOnEditorActionListener(new PasswordEditorListener(activity));
			// Only the display is masked; submitForm reads the real text.
			et.setTransformationMethod(PasswordTransformationMethod.getInstance());
			if (!i.defaultValue.equals("")) {
				et.setText(i.defaultValue);
			}
			if (activity.savedState != null) {
				et.setText(activity.savedState.getString(i.id));
			}
			wrapper.addView(et, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		} else if (i.type.equals("TEXTAREA")) {
			EditText et = new EditText(activity);
			et.setHint(i.hint);
			et.setGravity(Gravity.TOP);
			et.setMaxLines(3);
			et.setOnEditorActionListener(new TextAreaEditorListener(activity));
			activity.fieldList.add(new ItemView(i, et, position));
			// The 1.0 weight gives the area the wrapper's spare vertical space.
			wrapper.addView(et,
					new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
			if (!i.defaultValue.equals("")) {
				et.setText(i.defaultValue);
			}
			if (activity.savedState != null) {
				et.setText(activity.savedState.getString(i.id));
			}
		} else if (i.type.equals("FILE")) {
			// a null view marks the field whose id names the uploaded file parameter
			activity.fieldList.add(new ItemView(i, null, position));
			LinearLayout picLayout = new LinearLayout(activity);
			// inputType 0 offers a file chooser with a clear button; inputType 1 offers a
			// thumbnail plus camera, gallery and cancel buttons. The buttons are kept in activity
			// fields so that handleResult can toggle them, so a later FILE field replaces the
			// references from an earlier one.
			if (i.inputType == 0) {
				activity.selectFileButton = new Button(activity);
				activity.unselectFileButton = new Button(activity);

				activity.selectFileButton.setText(R.string.selectfile);
				activity.unselectFileButton.setText(R.string.unselectfile);
				// The clear button stays hidden until handleResult records a chosen file.
				activity.unselectFileButton.setVisibility(View.GONE);
				activity.unselectFileButton.setOnClickListener(new ClearFileClickListener(activity));
				activity.selectFileButton.setOnClickListener(new OpenFileListClickListener(activity));

				picLayout.addView(activity.selectFileButton, new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
				picLayout.addView(activity.unselectFileButton, new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
			} else if (i.inputType == 1) {
				activity.takePhotoButton = new Button(activity);
				activity.selectPicButton = new Button(activity);
				activity.cancelPicButton = new Button(activity);

				activity.picView = new ImageView(activity);
				activity.takePhotoButton.setText(R.string.uploadpic);
				activity.selectPicButton.setText(R.string.selectpic);
				activity.cancelPicButton.setText(R.string.cancelpic);
				// Cancel button and thumbnail stay hidden until a picture arrives in handleResult.
				activity.cancelPicButton.setVisibility(View.GONE);
				activity.picView.setVisibility(View.GONE);

				activity.cancelPicButton.setOnClickListener(new ResetViewsClickListener(activity));

				activity.takePhotoButton.setOnClickListener(new CameraClickListener(activity));

				activity.selectPicButton.setOnClickListener(new SelectPicListener(activity));

				// Thumbnail slot of 50 by 50 pixels.
				picLayout.addView(activity.picView, new LinearLayout.LayoutParams(50, 50, 1.0f));
				picLayout.addView(activity.takePhotoButton, new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
				picLayout.addView(activity.selectPicButton, new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
				picLayout.addView(activity.cancelPicButton, new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

			}
			wrapper.addView(picLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
		} else if (i.type.equals("SELECT") || i.type.equals("RADIO")) {
			Spinner sp = new Spinner(activity);

			ItemView iv = new ItemView(i, sp, position);
			iv.list = new ArrayList();
			activity.fieldList.add(iv);

			wrapper.addView(sp, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Builds parallel lists: iv.list keeps the SelectItem objects for submitForm, and temp
			// keeps their texts for the adapter, so one index refers to the same choice in both.
			int j = 0;
			String[] items;
			int count = i.selectItems.size();
			String value = i.defaultValue;

			int defaultIndex = 0;
			ArrayList temp = new ArrayList();
			for (j = 0; j < count; j++) {
				SelectItem s = (SelectItem) i.selectItems.get(j);
				// There is no break, so the last item whose value equals defaultValue is selected.
				// For example, values "a", "b", "a" with default "a" give index 2, and no match
				// gives 0.
				if (s.value.equals(value)) {
					defaultIndex = j;
				}
				iv.list.add(s);
				temp.add(s.text);
			}
			items = (String[]) temp.toArray(new String[0]);
			sp.setAdapter(new ArrayAdapter(activity, R.layout.simplespinner, items));
			sp.setSelection(defaultIndex);

			if (activity.savedState != null) {
				// Bundle.getInt returns 0 for a missing key, so a spinner without a saved entry
				// moves to the first item.
				sp.setSelection(activity.savedState.getInt(i.id));
			}
		}
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutparams.setMargins(0, 5, 0, 5);
		layout.addView(wrapper, layoutparams);
	}

	public static boolean isInnerMode(ActionActivity activity) {
		return activity.innerMode;
	}

	public static boolean setInnerMode(ActionActivity activity, boolean innerMode) {
		activity.innerMode = innerMode;
		return activity.innerMode;
	}

	public static Runnable getReloadRunnable(ActionActivity activity) {
		return activity.reloadRunnable;
	}

	/**
	 * For each field that names an attachCatalogId, finds the first field whose id equals it. If
	 * the source view is a Spinner, a CatalogSelectListener from source to target is installed;
	 * toItem is null when no id matches. All fields must already be in fieldList, since targets
	 * are looked up there.
	 */
	public static void bindSpinnerListeners(ActionActivity activity) {
		for (Iterator iterator = activity.fieldList.iterator(); iterator.hasNext();) {
			ItemView v = (ItemView) iterator.next();
			if (!v.data.attachCatalogId.equals("")) {
				String id = v.data.attachCatalogId;
				ItemView toItem = null;

				for (Iterator t = activity.fieldList.iterator(); t.hasNext();) {
					ItemView possibleTarget = (ItemView) t.next();
					if (possibleTarget.data.id.equals(id)) {
						toItem = possibleTarget;
						break;
					}
				}

				if (v.view instanceof Spinner) {
					((Spinner) v.view)
							.setOnItemSelectedListener(new CatalogSelectListener(activity, toItem, v));
				}
			}
		}
	}

	public static Boolean getResultPending(ActionActivity activity) {
		return activity.resultPending;
	}

	public static Boolean setResultPending(ActionActivity activity, Boolean set) {
		activity.resultPending = set;
		return set;
	}

	public static int getResultRequestCode(ActionActivity activity) {
		return activity.resultRequestCode;
	}

	public static int getResultCode(ActionActivity activity) {
		return activity.resultCode;
	}

	public static Intent getResultData(ActionActivity activity) {
		return activity.resultData;
	}

	/**
	 * Lists the suggested action names, then retry unless noRetry is set, then close last. For
	 * example, two suggestions with noRetry false give four entries, with retry at index 2 and
	 * close at 3; with noRetry true there are three entries and close is at 2. Any exception from
	 * showing the dialog is ignored.
	 */
	public final void showItemsDialog(Context context, ApiStatus status) {
		CharSequence[] item = new CharSequence[status.suggestActions.size() + 1
				+ ((status.noRetry == true) ? 0 : 1)];
		for (int i = 0; i < status.suggestActions.size(); i++) {
			item[i] = status.suggestActions.get(i).actionName;
		}
		if (!status.noRetry) {
			item[item.length - 2] = getString(R.string.retry);
		}
		item[item.length - 1] = getString(R.string.close);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getString(R.string.prompt) + status.returnCode);
		builder.setIcon(R.drawable.icon32x32);

		builder.setItems(item, new ActionItemClickListener(this, status, item));

		try {
			builder.create().show();
		} catch (Exception ex) {

		}
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Each EditText's text and each Spinner's position is stored under its field id, the keys
		// addFormField reads back from savedState.
		for (Iterator it = fieldList.iterator(); it.hasNext();) {
			ItemView v = (ItemView) it.next();
			if (v.view instanceof EditText) {
				bundle.putString(v.data.id, ((EditText) v.view).getText().toString());
			} else if (v.view instanceof Spinner) {
				bundle.putInt(v.data.id, ((Spinner) v.view).getSelectedItemPosition());
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (!this.loadFinished) {
				resultRequestCode = requestCode;
				this.resultCode = resultCode;
				resultData = data;
				resultPending = true;
			} else {
				resultPending = false;
				handleResult(requestCode, resultCode, data);
			}
		}
	}

	/**
	 * Request 1 is a camera capture read from a fixed file, 2 an image picked through the returned
	 * Uri, 3 a file whose path arrives in the Intent's action string, and ActionUtil.RequestCode
	 * the outcome of a follow-up action screen.
	 */
	public final void handleResult(int requestCode, int resultCode, Intent data) {

		// In both picture cases the image is saved as JPEG under this timestamped private file
		// name.
		String strFileTime = "ZHUI_T_IMAGE_" + String.valueOf(System.currentTimeMillis()) + ".png";
		switch (requestCode) {
			case 1 :

				Uri uri = null;
				try {
					// The camera image is read from camera.jpg in this package's files directory
					// on external storage.
					String flname = Environment.getExternalStorageDirectory().getPath() + File.separatorChar
							+ "Android/data/" + getPackageName() + "/files/camera.jpg";
					uri = Uri.fromFile(new File(flname));
				} catch (Exception e) {
					Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}

				if (uri != null) {

					selectPicButton.setVisibility(View.GONE);
					takePhotoButton.setVisibility(View.GONE);

					try {
						byte[] content = readBytes(
																						getContentResolver().openInputStream(
																								Uri.parse(uri.toString())), 3500000);

						BitmapFactory.Options optionsfactory = new BitmapFactory.Options();
						// inSampleSize 3 decodes at a third of each dimension and 2 at half; for
						// example, 5 MB of data gives 2, and 10 MB gives 3.
						if (content.length > 8 * 1024 * 1024) {
							optionsfactory.inSampleSize = 3;
						} else if (content.length < 8 * 1024 * 1024) {
							optionsfactory.inSampleSize = 2;
						} else if (content.length < 4 * 1024 * 1024) {
							optionsfactory.inSampleSize = 1;
						}
						Bitmap bitmap = BitmapFactory.decodeByteArray(content, 0, content.length, optionsfactory);
						picView.setImageBitmap(bitmap);

						// The decoded bitmap is written to app-private storage at quality 90, and
						// picUri points there for submitForm.
						FileOutputStream fout = openFileOutput(strFileTime, MODE_PRIVATE);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
						fout.close();
						picUri = Uri.fromFile(getFileStreamPath(strFileTime));

					} catch (Exception e) {
						Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
					}

					// Runs even when reading, decoding or saving failed above.
					cancelPicButton.setVisibility(View.VISIBLE);
					picView.setVisibility(View.VISIBLE);
				}
				break;

			case 2 :

				ContentResolver resolver = getContentResolver();
				try {

					byte[] content = readBytes(
																					resolver.openInputStream(Uri.parse(data.getData().toString())), 3500000);

					BitmapFactory.Options optionsfactory = new BitmapFactory.Options();
					if (content.length > 8 * 1024 * 1024) {
						optionsfactory.inSampleSize = 3;
					} else if (content.length < 8 * 1024 * 1024) {
						optionsfactory.inSampleSize = 2;
					} else if (content.length < 4 * 1024 * 1024) {
						optionsfactory.inSampleSize = 1;
					}
					Bitmap bitmap = BitmapFactory.decodeByteArray(content, 0, content.length, optionsfactory);

					selectPicButton.setVisibility(View.GONE);
					takePhotoButton.setVisibility(View.GONE);

					picView.setImageBitmap(bitmap);
					picView.setVisibility(View.VISIBLE);
					cancelPicButton.setVisibility(View.VISIBLE);

					try {

						FileOutputStream fout = this.openFileOutput(strFileTime, MODE_PRIVATE);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
						fout.close();
						picUri = Uri.fromFile(getFileStreamPath(strFileTime));
					} catch (Exception e) {
						Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
				}

				break;

			case 3 :

				try {
					// The file is only recorded here; submitForm reads its bytes at send time.
					String filename = data.getAction();
					File file = new File(filename);
					fileUri = Uri.fromFile(file);
					selectFileButton.setVisibility(View.GONE);
					unselectFileButton.setVisibility(View.VISIBLE);
					unselectFileButton.setText(getString(R.string.selected) + ":" + file.getName() + ","
							+ getString(R.string.clickcancel));
				} catch (Exception e) {
					Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
				}

				break;

			case ActionUtil.RequestCode :

				// Result 1 finishes this screen, and 6 finishes while reporting result 2 to the
				// caller. Results 8 and 7 bring main to the top, with and without a RELOAD extra;
				// any other code does nothing.
				switch (resultCode) {
					case 1 :
						this.finish();
						break;

					case 6 :
						setResult(2);
						finish();
						break;

					case 8 :
						Intent in3 = new Intent(this, main.class);
						in3.putExtra("RELOAD", true);

						// CLEAR_TOP together with SINGLE_TOP reuses a running main and removes the
						// activities above it.
						in3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						in3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(in3);
						break;

					case 7 :
						Intent in4 = new Intent(this, main.class);

						in4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						in4.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(in4);
						break;
				}
				break;
		}
	}

	/**
	 * Reads the stream to its end in 4096-byte chunks and closes it in finally, even when a read
	 * throws.
	 */
	private static byte[] readBytes(InputStream in, int maxLength) throws IOException {
		byte[] buffer = new byte[4096];
		// maxLength 只是初始容量，更大的图片照样读完
		ByteArrayOutputStream bb = new ByteArrayOutputStream(maxLength);
		int read = 0;

		try {
			while ((read = in.read(buffer)) != -1) {
				bb.write(buffer, 0, read);
			}
		} finally {
			in.close();
		}
		return bb.toByteArray();
	}

	@Override
	protected void onPause(){
		super.onPause();
		// Analytics type "1" ends an NdAnalytics session and "2" notifies AppHelper; any other
		// value records nothing. onResume mirrors this.
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStopSession(this);
		}else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppPause(this);
		}
	}
	
	@Override
	protected void onResume(){	
		super.onResume();
		if (getString(R.string.AnalyticsType).equals("1")) {
			NdAnalytics.onStartSession(this);
		}else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onAppResume(this);
		}
	}
}
