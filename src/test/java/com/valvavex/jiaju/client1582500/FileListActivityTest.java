package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

// J40 文件选择：从 / 逐级进入文件夹，点文件确认后把路径放在结果 Intent 的 action 里返回
@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {

	/**
	 * Adapter items are full path strings, so rows are matched by file name. On a miss it fails
	 * and names the current folder.
	 */
	static void clickRow(FileListActivity picker, String name) {
		ListAdapter adapter = picker.listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			if (new File((String) adapter.getItem(i)).getName().equals(name)) {
				adapter.getView(i, null, picker.listView).performClick();
				return;
			}
		throw new AssertionError("no row " + name + " in " + picker.titleText.getText());
	}

	@Test
	public void walkingDownToAFileReturnsItsPath() throws Exception {
		// Canonical path, so it matches the title the picker shows even when the temp folder sits
		// behind a symlink.
		File dir = Files.createTempDirectory("tforms").toFile().getCanonicalFile();
		File doc = new File(dir, "plan.txt");
		Files.write(doc.toPath(), "x".getBytes());
		// deleteOnExit runs in reverse order of registration, so the file goes before its folder.
		dir.deleteOnExit();
		doc.deleteOnExit();

		FileListActivity picker = Robolectric.buildActivity(FileListActivity.class).setup().get();
		assertEquals("/", picker.titleText.getText().toString());
		TextView up = picker.listView.getAdapter().getView(0, null, picker.listView).findViewById(R.id.title);
		assertEquals(picker.getString(R.string.prev), up.getText().toString());
		// The path starts with "/", so substring(1) drops the empty first segment, e.g.
		// "/tmp/tforms1" gives ["tmp", "tforms1"].
		for (String part : dir.getPath().substring(1).split("/"))
			clickRow(picker, part);
		assertEquals(dir.getPath(), picker.titleText.getText().toString());
		// The parent-folder row plus plan.txt.
		assertEquals(2, picker.listView.getAdapter().getCount());

		picker.listView.getAdapter().getView(0, null, picker.listView).performClick(); // first row: parent folder
		assertEquals(dir.getParent(), picker.titleText.getText().toString());
		clickRow(picker, dir.getName());
		clickRow(picker, "plan.txt");
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(picker.getString(R.string.warnstring4), shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Run the click handler posted by the dialog before checking the result.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(picker.isFinishing());
		ShadowActivity result = shadowOf(picker);
		assertEquals(Activity.RESULT_OK, result.getResultCode());
		// The chosen path comes back as the Intent's action, not as an extra.
		assertEquals(doc.getPath(), result.getResultIntent().getAction());
	}
}
