/*
 * Runs Robolectric tests of the private file box: creating and checking the six-digit access
 * password, choosing files through the file selector, moving them into the app's external files
 * directory under random .bin names, the keypad unlock page, erase protection, previews, and
 * decrypting or deleting stored files. page builds FunctionActivity with the extra index after
 * storing "123456" as the password, and the tests then type that password as the keypad positions
 * in PWD. stored sets up an already-stored file directly through the same database and file
 * helpers, so the decrypt-page tests need not run the encrypt flow. Dialog helpers act on the
 * latest shown dialog, and idle runs pending main-looper tasks after clicks so the UI has settled
 * before each assertion.
 */
package com.beldeza.priweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldeza.priweb.activity.FunctionActivity;
import com.beldeza.priweb.activity.MainActivity;
import com.beldeza.priweb.activity.PreviewActivity;
import com.beldeza.priweb.bean.EncryptInfoBean;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.utils.FileUtil;
import com.beldeza.priweb.utils.UserSettingUtil;
import com.elnoren.fileselector.SelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class EncryptTest {
    /**
     * keypadUnlocksOrRefuses uses position 9 as the close key and position 11 as the back key.
     */
    private static final int[] PWD = {0, 1, 2, 3, 4, 5}; // key positions of 1..6: "123456"
    /**
     * The application context is used for the password settings and for the external files
     * directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static ListView listIn(Object in) {
        // Returns the first ListView among the views TestUtil.views yields; get throws if there is
        // none.
        return (ListView) TestUtil.views(in).stream().filter(v -> v instanceof ListView).findFirst().get();
    }

    private static View root(Object in) {
        // Dialogs and activities both expose their view tree through their window's decor view.
        return in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView() : ((Activity) in).getWindow().getDecorView();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the dialog's fields in order, then taps 确定. */
    private static void submit(Dialog d, String... values) {
        int i = 0;
        for (View v : TestUtil.views(d)) {
            // Fills the EditTexts in view order, so values needs an entry for each field or the
            // index overruns; the check dialog takes one value, the create dialog two.
            if (v instanceof EditText) ((EditText) v).setText(values[i++]);
        }
        TestUtil.withText(d, "确定").performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String str(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int vis(Activity act, int id) {
        return act.findViewById(id).getVisibility();
    }

    private File file(String path) throws Exception {
        // Files go under external storage, where the file selector lists them.
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        // Paths ending in "g" (.png and .jpg alike) get a real 8x8 PNG so thumbnails can decode.
        // Other files hold their own path as bytes, which encryptMovesFilesAfterRightPassword
        // reads back.
        if (path.endsWith("g")) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        } else {
            Files.write(f.toPath(), path.getBytes());
        }
        return f;
    }

    /** A file encrypted as the encrypt task does it: moved under a random name and recorded. */
    private File stored(String path, int type) throws Exception {
        File f = file(path);
        // type follows the decrypt page's shortcuts in previewShowsEachType: 0 audio, 1 image, 2
        // video.
        DataBaseOperate.addEncryptItem(MainApp.sqLiteDatabase, f.getName(), f.getPath(),
                FileUtil.moveFileToExternal(f.getPath(), app.getExternalFilesDir(null).getAbsolutePath()), type);
        // The returned File is the original location, which no longer exists after the move; tests
        // check whether decryption brings it back.
        return f;
    }

    private static List<EncryptInfoBean> list(int type) {
        return DataBaseOperate.getEncryptList(MainApp.sqLiteDatabase, type);
    }

    /** The encrypt (2) or decrypt (3) page, with the password 123456 already made. */
    private FunctionActivity page(int index) {
        TestUtil.addStorage();
        UserSettingUtil.setAccessPassword(app, "123456");
        return Robolectric.buildActivity(FunctionActivity.class,
                new Intent(app, FunctionActivity.class).putExtra("index", index)).setup().get();
    }

    private static View row(Activity act, int list, int i) {
        idle();
        // The holder is null until the RecyclerView has laid out that position, so the looper is
        // idled first.
        return ((RecyclerView) act.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int count(Activity act, int list) {
        return ((RecyclerView) act.findViewById(list)).getAdapter().getItemCount();
    }

    /** Chooses all files of the tab's type through + and the file selector. */
    private void pick(FunctionActivity act, int tab, int count) throws Exception {
        act.findViewById(tab).performClick();
        act.findViewById(R.id.fen_btn_add).performClick();
        // The selector is built from the captured intent, and its result intent is handed back to
        // act as the activity result.
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        SelectorActivity selector = Robolectric.buildActivity(SelectorActivity.class, started.intent).setup().get();
        ListView names = listIn(selector);
        // The selector must list exactly the files of the tab's type made by the test.
        assertEquals(count, names.getCount());
        for (int i = 0; i < count; i++) names.performItemClick(null, i, i);
        TestUtil.withText(selector, "确定").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        idle();
    }

    private static void keys(Activity act, int... positions) {
        GridView grid = act.findViewById(R.id.fde_pwd_list);
        for (int p : positions) grid.getChildAt(p).findViewById(R.id.pnk_key_group).performClick();
        // Advances the main-looper clock by 250 ms so tasks the keypad posts with a delay run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    private static int dots(Activity act) {
        int used = 0;
        for (int id : new int[]{R.id.fde_key_dot1, R.id.fde_key_dot2, R.id.fde_key_dot3, R.id.fde_key_dot4,
                R.id.fde_key_dot5, R.id.fde_key_dot6}) {
            // A dot counts as filled when its background was created from dot_used_shape.
            if (shadowOf(act.findViewById(id).getBackground()).getCreatedFromResId() == R.drawable.dot_used_shape) used++;
        }
        return used;
    }

    @Test
    public void firstVisitCreatesPasswordOrLeaves() throws Exception {
        MainActivity main = TestUtil.startMain();
        GridView locks = main.findViewById(R.id.fho_lock_list);
        // Before any password exists, the second lock item only shows a toast and starts nothing;
        // the first opens page index 2.
        locks.getChildAt(1).findViewById(R.id.lli_item_group).performClick();
        assertEquals("请先到加密页面创建密码", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        locks.getChildAt(0).findViewById(R.id.lli_item_group).performClick();
        Intent encrypt = shadowOf(main).getNextStartedActivity();
        assertEquals(2, encrypt.getIntExtra("index", -1));

        FunctionActivity act = Robolectric.buildActivity(FunctionActivity.class, encrypt).setup().get();
        Dialog notice = dialog();
        assertNotNull(TestUtil.withText(notice, "重要安全提示"));
        // The notice cannot be dismissed by cancelling; leaving through it finishes the activity.
        assertFalse(shadowOf(notice).isCancelable());
        TestUtil.withText(notice, "退出").performClick();
        assertTrue(act.isFinishing());
        act = Robolectric.buildActivity(FunctionActivity.class, encrypt).setup().get();
        // Agreeing and then closing the password dialog also finishes the page.
        TestUtil.withText(dialog(), "同意并继续").performClick();
        TestUtil.withText(dialog(), "关闭").performClick();
        assertTrue(act.isFinishing());

        act = Robolectric.buildActivity(FunctionActivity.class, encrypt).setup().get();
        TestUtil.withText(dialog(), "同意并继续").performClick();
        Dialog pwd = dialog();
        assertNotNull(TestUtil.withText(pwd, "安全密码"));
        assertNotNull(TestUtil.withText(pwd, "再次输入"));
        // Five digits are rejected, then a mismatched repeat; the dialog stays open and no
        // password is saved.
        submit(pwd, "12345", "12345");
        assertEquals("请输入6位密码", toast());
        submit(pwd, "123456", "654321");
        assertEquals("两次输入的密码不一致", toast());
        assertTrue(pwd.isShowing());
        assertEquals("", UserSettingUtil.getAccessPassword(app));
        submit(pwd, "123456", "123456");
        assertEquals("密码已创建", toast());
        assertFalse(pwd.isShowing() || act.isFinishing());
        assertEquals("123456", UserSettingUtil.getAccessPassword(app));
        // Creating the password also stores 10 under the key count in the setting preferences.
        assertEquals(10, app.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("count", -1));

        locks.getChildAt(1).findViewById(R.id.lli_item_group).performClick();
        // With a password set, the second lock item opens page index 3.
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("index", -1));
    }

    @Test
    public void pickFilesListsAndRemoves() throws Exception {
        FunctionActivity act = page(2);
        File a = file("Pictures/a.jpg"), b = file("DCIM/b.png");
        MainApp.permission_file = true;
        pick(act, R.id.fen_tab_item2, 2); // 图片
        assertEquals(View.GONE, vis(act, R.id.fen_empty_group));
        assertEquals(2, count(act, R.id.fen_file_list));
        // Rows list b before a, although a was created first.
        File[] files = {b, a};
        for (int i = 0; i < 2; i++) {
            View row = row(act, R.id.fen_file_list, i);
            assertEquals(files[i].getName(), str(row, R.id.fli_item_title));
            assertEquals(files[i].getPath(), str(row, R.id.fli_item_path));
            ImageView image = row.findViewById(R.id.fli_item_image);
            // Thumbnails load asynchronously, so each one is polled for.
            TestUtil.waitFor(() -> image.getDrawable() != null);
        }
        // Each removal shrinks the list; removing the last row shows the empty view again.
        row(act, R.id.fen_file_list, 0).findViewById(R.id.fli_item_remove).performClick();
        assertEquals(1, count(act, R.id.fen_file_list));
        assertEquals("a.jpg", str(row(act, R.id.fen_file_list, 0), R.id.fli_item_title));
        row(act, R.id.fen_file_list, 0).findViewById(R.id.fli_item_remove).performClick();
        assertEquals(0, count(act, R.id.fen_file_list));
        assertEquals(View.VISIBLE, vis(act, R.id.fen_empty_group));

        // Without the permission, the add button opens the all-files-access settings screen
        // instead of the selector.
        MainApp.permission_file = false;
        act.findViewById(R.id.fen_btn_add).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(act).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void encryptMovesFilesAfterRightPassword() throws Exception {
        MainApp.permission_file = true;
        FunctionActivity act = page(2);
        // With nothing chosen, encrypting shows a toast and opens no dialog.
        act.findViewById(R.id.fen_btn_encrypt).performClick();
        assertEquals("请选择需要进行加密的文件", toast());
        assertNull(dialog());

        File x = file("Music/x.mp3"), y = file("Music/y.wav"), z = file("Music/z.mp3");
        pick(act, R.id.fen_tab_item1, 3);
        ImageView icon = row(act, R.id.fen_file_list, 0).findViewById(R.id.fli_item_icon);
        assertEquals(R.drawable.ic_item_audio, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // z is deleted after being chosen, so the task counts 3 files: 2 done and 1 skipped.
        assertTrue(z.delete()); // gone before the task: skipped

        act.findViewById(R.id.fen_btn_encrypt).performClick();
        Dialog check = dialog();
        assertNotNull(TestUtil.withText(check, "认证密码"));
        // A wrong password keeps the check dialog open; closing it opens no other dialog and moves
        // no file.
        submit(check, "000000");
        assertTrue(check.isShowing());
        TestUtil.withText(check, "关闭").performClick();
        assertEquals(check, dialog());
        assertTrue(x.exists() && y.exists());

        act.findViewById(R.id.fen_btn_encrypt).performClick();
        submit(dialog(), "123456");
        Dialog progress = dialog();
        assertNotNull(TestUtil.withText(progress, "总数：3"));
        TestUtil.waitFor(() -> TestUtil.withText(progress, "加密完成") != null);
        assertNotNull(TestUtil.withText(progress, "已完成：2"));
        assertNotNull(TestUtil.withText(progress, "已跳过：1"));
        assertFalse(x.exists() || y.exists());
        List<EncryptInfoBean> rows = list(0);
        assertEquals(2, rows.size());
        File[] files = {x, y};
        for (int i = 0; i < 2; i++) {
            assertEquals(files[i].getName(), rows.get(i).getFileName());
            assertEquals(files[i].getPath(), rows.get(i).getSourcePath());
            File target = new File(rows.get(i).getTargetPath());
            assertEquals(app.getExternalFilesDir(null), target.getParentFile());
            // Each target is 10 letters or digits plus .bin in the external files directory, and
            // its bytes are unchanged, e.g. "Music/x.mp3".
            assertTrue(target.getName().matches("[0-9a-zA-Z]{10}\\.bin"));
            assertEquals("Music/" + files[i].getName(), new String(Files.readAllBytes(target.toPath())));
        }
        assertEquals(0, count(act, R.id.fen_file_list));
        assertEquals(View.VISIBLE, vis(act, R.id.fen_empty_group));
    }

    @Test
    public void settingsChangePasswordAndEraseBox() throws Exception {
        FunctionActivity act = page(2);
        // The fourth tab swaps the file list for the settings group.
        act.findViewById(R.id.fen_tab_item4).performClick();
        assertEquals(View.VISIBLE, vis(act, R.id.fen_setting_group));
        assertEquals(View.GONE, vis(act, R.id.fen_list_group));

        // Changing the password first checks the old one in one dialog, then takes the new one
        // twice in the next.
        act.findViewById(R.id.fen_pwd_edit).performClick();
        submit(dialog(), "123456");
        submit(dialog(), "654321", "654321");
        assertEquals("密码修改成功", toast());
        assertEquals("654321", UserSettingUtil.getAccessPassword(app));

        CheckBox erase = act.findViewById(R.id.fen_erase_check);
        // Ticking the box opens a check dialog: closing it unticks the box and leaves erase off,
        // while the right password turns erase on.
        erase.performClick();
        assertTrue(erase.isChecked());
        TestUtil.withText(dialog(), "关闭").performClick();
        assertFalse(erase.isChecked() || UserSettingUtil.getDataErase(app));
        erase.performClick();
        submit(dialog(), "654321");
        assertEquals("防破解保护已开启", toast());
        assertTrue(erase.isChecked() && UserSettingUtil.getDataErase(app));
    }

    @Test
    public void keypadUnlocksOrRefuses() throws Exception {
        FunctionActivity act = page(3);
        // Keys 1, 2 and 3 fill three dots and back removes one. Keys 3, 4, 5 and 1 then complete
        // "123451", which is wrong: the hint changes, the dots shake once and all six clear.
        keys(act, 0, 1, 2);
        assertEquals(3, dots(act));
        keys(act, 11); // back key
        assertEquals(2, dots(act));
        keys(act, 2, 3, 4, 0); // 123451
        assertEquals("密码错误，请重试", str(root(act), R.id.fde_input_hint));
        assertEquals(1, shadowOf((View) act.findViewById(R.id.fde_dot_group)).getAnimations().size()); // shakes
        assertEquals(0, dots(act));
        // The right password hides the keypad and shows the shortcut group.
        keys(act, PWD);
        assertEquals(View.GONE, vis(act, R.id.fde_input_group));
        assertEquals(View.VISIBLE, vis(act, R.id.fde_short_group));

        act = page(3);
        keys(act, 9); // close key
        assertTrue(act.isFinishing());
    }

    @Test
    public void eraseProtectionCountsDownThenErasesAll() throws Exception {
        // With erase on and 2 attempts left, each wrong entry uses one attempt. At 0 the page
        // locks, and every stored file and record is removed in the background.
        UserSettingUtil.setDataErase(app, true);
        UserSettingUtil.setAccessCount(app, 2);
        stored("Pictures/a.png", 1);
        stored("Movies/v.mp4", 2);
        File image = new File(list(1).get(0).getTargetPath()), video = new File(list(2).get(0).getTargetPath());
        assertTrue(image.exists() && video.exists());

        FunctionActivity act = page(3);
        keys(act, 0, 0, 0, 0, 0, 0);
        assertEquals("密码错误，剩余次数：1", str(root(act), R.id.fde_input_hint));
        assertEquals(1, UserSettingUtil.getAccessCount(app));
        keys(act, 0, 0, 0, 0, 0, 0);
        assertEquals("操作已锁定，请重置密码", str(root(act), R.id.fde_input_hint));
        TestUtil.waitFor(() -> !image.exists() && !video.exists());
        assertTrue(list(1).isEmpty() && list(2).isEmpty());

        // The lock holds on a new page: even the right password only clears the dots and leaves
        // the keypad shown.
        act = page(3);
        assertEquals("操作已锁定，请重置密码", str(root(act), R.id.fde_input_hint));
        keys(act, PWD);
        assertEquals(0, dots(act));
        assertEquals(View.VISIBLE, vis(act, R.id.fde_input_group));
    }

    @Test
    public void previewShowsEachType() throws Exception {
        stored("Music/s.mp3", 0);
        stored("Pictures/p.png", 1);
        stored("Movies/m.mp4", 2);
        FunctionActivity act = page(3);
        keys(act, PWD);
        // Shortcut t opens the list of type t, so list(t) supplies the expected path.
        int[] shortcuts = {R.id.fde_btn_audio, R.id.fde_btn_image, R.id.fde_btn_video};
        PreviewActivity[] previews = new PreviewActivity[3];
        for (int t = 0; t < 3; t++) {
            act.findViewById(shortcuts[t]).performClick();
            row(act, R.id.fde_file_list, 0).findViewById(R.id.fli_item_group).performClick();
            Intent intent = shadowOf(act).getNextStartedActivity();
            assertEquals(list(t).get(0).getTargetPath(), intent.getStringExtra("path"));
            // Registers a 1000 ms clip with no preparation delay for this path so the shadow media
            // player can prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(intent.getStringExtra("path")),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
            previews[t] = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
            // Going back returns to the shortcuts for the next type.
            act.onBackPressed();
        }
        ImageView play = previews[0].findViewById(R.id.apr_audio_play);
        assertEquals("s.mp3", str(root(previews[0]), R.id.apr_audio_title));
        // Each tap toggles the audio button between its pause and play icons.
        play.performClick();
        assertEquals(R.drawable.ic_item_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(R.drawable.ic_item_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        assertEquals(View.VISIBLE, vis(previews[1], R.id.apr_photo_group));
        ImageView photo = previews[1].findViewById(R.id.apr_photo_view);
        TestUtil.waitFor(() -> photo.getDrawable() != null);

        assertEquals(View.VISIBLE, vis(previews[2], R.id.par_video_group));
        JzvdStd video = previews[2].findViewById(R.id.apr_video_view);
        // The video player gets the stored path and shows the original file name as its title.
        assertEquals(list(2).get(0).getTargetPath(), video.jzDataSource.getCurrentUrl());
        assertEquals("m.mp4", video.titleTextView.getText().toString());
    }

    @Test
    public void listsDecryptAndDelete() throws Exception {
        File a = stored("Pictures/a.png", 1), b = stored("DCIM/b.jpg", 1);
        FunctionActivity act = page(3);
        keys(act, PWD);
        act.findViewById(R.id.fde_btn_audio).performClick();
        assertEquals(0, count(act, R.id.fde_file_list));
        assertEquals(View.VISIBLE, vis(act, R.id.fde_empty_group));
        act.onBackPressed();
        assertEquals(View.VISIBLE, vis(act, R.id.fde_short_group));

        act.findViewById(R.id.fde_btn_image).performClick();
        assertEquals(View.GONE, vis(act, R.id.fde_empty_group));
        assertEquals(2, count(act, R.id.fde_file_list));
        assertEquals("b.jpg", str(row(act, R.id.fde_file_list, 1), R.id.fli_item_title));
        act.findViewById(R.id.fde_btn_menu).performClick();
        // The menu with nothing checked only shows a toast.
        assertEquals("未勾任何选文件", toast());

        String aTarget = list(1).get(0).getTargetPath();
        row(act, R.id.fde_file_list, 0).findViewById(R.id.fli_item_check).performClick();
        act.findViewById(R.id.fde_btn_menu).performClick();
        // The first option restores the file to its source path, removes the stored copy and its
        // record, and drops the row.
        listIn(dialog()).performItemClick(null, 0, 0); // 解密文件
        Dialog progress = dialog();
        TestUtil.waitFor(() -> TestUtil.withText(progress, "解密完成") != null);
        assertTrue(a.exists());
        assertFalse(new File(aTarget).exists());
        assertEquals(1, list(1).size());
        assertEquals(1, count(act, R.id.fde_file_list));

        String bTarget = list(1).get(0).getTargetPath();
        row(act, R.id.fde_file_list, 0).findViewById(R.id.fli_item_check).performClick();
        act.findViewById(R.id.fde_btn_menu).performClick();
        // The second option deletes the stored copy and its record; the source file stays absent.
        listIn(dialog()).performItemClick(null, 1, 1); // 彻底删除
        TestUtil.waitFor(() -> count(act, R.id.fde_file_list) == 0);
        assertFalse(new File(bTarget).exists() || b.exists());
        assertTrue(list(1).isEmpty());
        assertEquals(View.VISIBLE, vis(act, R.id.fde_empty_group));

        // Twenty rows are more than the screen shows, so scrolling recycles row views.
        for (int i = 0; i < 20; i++) stored("Movies/v" + i + ".mp4", 2);
        act.onBackPressed();
        act.findViewById(R.id.fde_btn_video).performClick();
        row(act, R.id.fde_file_list, 0).findViewById(R.id.fli_item_check).performClick();
        RecyclerView files = act.findViewById(R.id.fde_file_list);
        files.scrollToPosition(19);
        idle();
        files.scrollToPosition(0); // a checked row scrolled away and back keeps its check
        assertTrue(((CheckBox) row(act, R.id.fde_file_list, 0).findViewById(R.id.fli_item_check)).isChecked());
    }
}
