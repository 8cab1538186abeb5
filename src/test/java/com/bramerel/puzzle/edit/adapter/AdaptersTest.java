/*
 * Checks each list adapter under Robolectric by binding it to a RecyclerView in a plain activity,
 * laying out a fixed 400×3000 area and inspecting the views of chosen rows. Drawables are compared
 * by their pixels, so a row passes only if it shows the expected resource's bitmap. After a
 * selection or data change the tests lay out again so rebound rows reflect the new state. The
 * compression format adapter is the one exercised through getView on a ListView instead.
 */
package com.bramerel.puzzle.edit.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.puzzle.edit.R;
import com.bramerel.puzzle.edit.activity.PsAdjustActivityTest;
import com.bramerel.puzzle.edit.entity.TabModel;
import com.bramerel.puzzle.edit.entity.VideoModel;
import com.bramerel.puzzle.edit.util.StickerRepository;
import com.doris.media.picker.model.MediaModel;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.camera.core.helper.filter.Constants;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new test instance per test, so each test gets its own activity and list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);

    /** Sets the adapter on the list, as a screen does, and lays the rows out. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // Set on every call, since the tab test shows two adapters on the same list one after the
        // other.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return layout();
    }

    private RecyclerView layout() {
        // A fixed exact size makes the rows these tests read get created; a row outside this area
        // would have no view holder and view() would fail on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 3000);
        return list;
    }

    private <V extends View> V view(int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private String text(int row, int id) {
        return this.<TextView>view(row, id).getText().toString();
    }

    private int width(int row, int id) {
        // Assumes the image holds a BitmapDrawable; the width tells which picture was decoded,
        // such as 30 for the 30×20 test file.
        return ((BitmapDrawable) this.<ImageView>view(row, id).getDrawable()).getBitmap().getWidth();
    }

    /** Whether the drawable shows the pixels of the drawable resource. */
    private boolean shows(Drawable drawable, int res) {
        // sameAs compares size, configuration and pixels, so two separately decoded copies of one
        // resource match.
        return ((BitmapDrawable) drawable).getBitmap().sameAs(((BitmapDrawable) activity.getDrawable(res)).getBitmap());
    }

    private boolean icon(int row, int id, int res) {
        return shows(this.<ImageView>view(row, id).getDrawable(), res);
    }

    @Test
    public void filterAdapterListsEveryFilterFirstSelected() {
        show(new FilterAdapter());
        // Every filter type gets a row, the original picture at position 0.
        assertEquals(Constants.FILTER_TYPES.length, list.getAdapter().getItemCount());
        assertEquals("黑白", text(1, R.id.tv_item));
        assertTrue(icon(1, R.id.iv_item, R.drawable.ic_filter_black_white));
        // Position 0 starts selected with white text, the other rows black.
        assertEquals(Color.WHITE, this.<TextView>view(0, R.id.tv_item).getCurrentTextColor());
        assertEquals(Color.BLACK, this.<TextView>view(1, R.id.tv_item).getCurrentTextColor());
    }

    @Test
    public void cameraFilterAdapterSkipsFirstAndMarksSelected() {
        show(new CameraFilterAdapter(1));
        // The camera variant drops the first type, so its row 0 is the black-and-white filter, and
        // the constructor argument 1 marks row 1 through a visible second icon.
        assertEquals(Constants.FILTER_TYPES.length - 1, list.getAdapter().getItemCount());
        assertEquals("黑白", text(0, R.id.tv_item));
        assertEquals(View.VISIBLE, view(1, R.id.iv_item2).getVisibility());
        assertEquals(View.INVISIBLE, view(0, R.id.iv_item2).getVisibility());
    }

    @Test
    public void singleSelectionRules() {
        FrameAdapter adapter = new FrameAdapter();
        show(adapter);
        // A new adapter has nothing selected.
        assertNull(adapter.getSelectedItem());
        // setSelectedPosition reports whether the selection changed: true the first time, false
        // for the same position again and for an index past the end.
        assertTrue(adapter.setSelectedPosition(2));
        assertFalse(adapter.setSelectedPosition(2));
        assertFalse(adapter.setSelectedPosition(adapter.getItemCount()));
        assertSame(adapter.getData().get(2), adapter.getSelectedItem());
        // selectItem selects by the item object and reports a change the same way.
        assertTrue(adapter.selectItem(adapter.getData().get(0)));
        // Lays out again so rows are rebound: the selected row shows its check icon and the old
        // one its plain icon.
        layout();
        assertTrue(icon(0, R.id.iv_item, adapter.getData().get(0).getCheckIcon()));
        assertTrue(icon(2, R.id.iv_item, adapter.getData().get(2).getIcon()));
        // -1 clears the selection and counts as a change.
        assertTrue(adapter.setSelectedPosition(-1));
        assertNull(adapter.getSelectedItem());
        layout();
        assertTrue(icon(0, R.id.iv_item, adapter.getData().get(0).getIcon()));
    }

    @Test
    public void frameAdapterShowsCheckIconOfSelected() {
        FrameAdapter adapter = new FrameAdapter();
        // A selection made before the adapter is attached still shows on the first layout.
        adapter.setSelectedPosition(1);
        show(adapter);
        assertTrue(icon(1, R.id.iv_item, R.drawable.ic_frame2_check));
    }

    @Test
    public void lightAdapterGivesSelectedCheckBackgroundAndMarker() {
        LightAdapter adapter = new LightAdapter();
        adapter.setSelectedPosition(0);
        show(adapter);
        // The light adapter shows its icon as the row background, swapping in the shared check
        // drawable for the selected row, and shows the marker only there.
        assertTrue(shows(view(0, R.id.fl_item).getBackground(), R.drawable.ic_light_check));
        assertTrue(shows(view(1, R.id.fl_item).getBackground(), R.drawable.ic_light2));
        assertEquals(View.VISIBLE, view(0, R.id.iv_item).getVisibility());
        assertEquals(View.INVISIBLE, view(1, R.id.iv_item).getVisibility());
    }

    @Test
    public void maskShapeAdapterTintsSelected() {
        MaskShapeAdapter adapter = new MaskShapeAdapter();
        adapter.setSelectedPosition(1);
        show(adapter);
        // Tints instead of swapping icons: one colour for the selected shape and another for the
        // rest, both drawn over the icon's own pixels with SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(0xFF4E58F5, PorterDuff.Mode.SRC_ATOP), this.<ImageView>view(1, R.id.iv_item).getColorFilter());
        assertEquals(new PorterDuffColorFilter(0xFF989898, PorterDuff.Mode.SRC_ATOP), this.<ImageView>view(0, R.id.iv_item).getColorFilter());
    }

    @Test
    public void stickerTypeAdapterShowsCheckIconOfSelected() {
        StickerTypeAdapter adapter = new StickerTypeAdapter();
        adapter.setSelectedPosition(2);
        show(adapter);
        assertTrue(icon(2, R.id.iv_item, R.drawable.ic_sticker_type3_check));
    }

    @Test
    public void stickerAdapterListsEverySticker() {
        show(new StickerAdapter());
        assertEquals(StickerRepository.getStickers().size(), list.getAdapter().getItemCount());
        // Rows follow the repository order, so row 2 shows the third sticker.
        assertTrue(icon(2, R.id.iv_item, R.drawable.sticker3));
    }

    @Test
    public void jigsawAdapterPreviewsEveryLayout() {
        JigsawAdapter adapter = new JigsawAdapter();
        adapter.setSelectedPosition(1);
        show(adapter);
        // One row per layout the puzzle library offers.
        assertEquals(PuzzleUtils.getAllPuzzleLayouts().size(), adapter.getItemCount());
        PuzzleView puzzle = view(0, R.id.item_puzzle);
        // Each preview holds the layout object itself, not a copy.
        assertSame(adapter.getData().get(0), puzzle.getPuzzleLayout());
        // The preview must not take touches, so a down event is reported as unhandled.
        assertFalse(puzzle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        // Rows clip to their outline, and the background colour tells the selected row from the
        // others.
        assertTrue(view(0, R.id.qfl_item).getClipToOutline());
        assertEquals(0xFF924EFD, ((ColorDrawable) view(1, R.id.qfl_item).getBackground()).getColor());
        assertEquals(0xFF989898, ((ColorDrawable) view(0, R.id.qfl_item).getBackground()).getColor());
    }

    @Test
    public void typefaceAdapterShowsEachTypefaceFirstSelected() {
        TypefaceAdapter adapter = new TypefaceAdapter();
        show(adapter);
        // The list is set after attaching, so the test lays out again; the first typeface row
        // starts selected.
        adapter.setList(Arrays.asList(Typeface.MONOSPACE, Typeface.SERIF));
        layout();
        TextView first = view(0, R.id.tv_item);
        assertSame(Typeface.MONOSPACE, first.getTypeface());
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals(Color.BLACK, this.<TextView>view(1, R.id.tv_item).getCurrentTextColor());
    }

    @Test
    public void iconAdapterShowsIconsWithSpacing() {
        IconAdapter adapter = new IconAdapter(Arrays.asList(R.mipmap.ic_ps_sure, R.mipmap.ic_ps_cancel));
        show(adapter);
        // Spacing added after attaching takes effect on the next layout: the first row gets a left
        // gap of 8 dp in pixels, 16 at density 2, and the second none.
        adapter.addItemSpacing(8);
        layout();
        assertTrue(icon(1, R.id.qib_item, R.mipmap.ic_ps_cancel));
        assertEquals(Math.round(8 * activity.getResources().getDisplayMetrics().density), list.getLayoutManager().getLeftDecorationWidth(list.getChildAt(0)));
        assertEquals(0, list.getLayoutManager().getLeftDecorationWidth(list.getChildAt(1)));
    }

    @Test
    public void compressFormatAdapterKeepsItsOwnCopy() {
        List<String> formats = new ArrayList<>(Arrays.asList("JPG", "PNG"));
        CompressFormatAdapter adapter = new CompressFormatAdapter(activity, formats);
        // Growing the caller's list after construction leaves the count at 2, so the adapter keeps
        // its own copy.
        formats.add("WEBP");
        assertEquals(2, adapter.getCount());
        assertEquals("PNG", ((TextView) adapter.getView(1, null, new ListView(activity)).findViewById(R.id.tv_item)).getText().toString());
    }

    @Test
    public void mediaCompressAdapterShowsThumbnailNameAndSize() throws Exception {
        MediaCompressAdapter adapter = new MediaCompressAdapter();
        // A real 30×20 file backs the thumbnail, while the second text line joins the model's size
        // text and its 1920×1080 dimensions.
        adapter.setList(Arrays.asList(new MediaModel(PsAdjustActivityTest.picture(folder.getRoot(), 30, 20), "a.png", "2MB", 1920, 1080)));
        show(adapter);
        assertEquals(30, width(0, R.id.iv_item1));
        assertEquals("a.png", text(0, R.id.tv_item1));
        assertEquals("2MB，1920*1080", text(0, R.id.tv_item2));
    }

    @Test
    public void tabAdaptersShowIconAndTitles() {
        List<TabModel> tabs = Arrays.asList(new TabModel(R.mipmap.ic_ps_sure, "拼图", "九宫格"));
        // The same tabs feed both adapters: the plain one is checked for its title, the other for
        // its icon and both titles.
        show(new TabAdapter(tabs));
        assertEquals("拼图", text(0, R.id.title));
        show(new TabWithTitleAdapter(tabs));
        assertTrue(icon(0, R.id.img, R.mipmap.ic_ps_sure));
        assertEquals("拼图", text(0, R.id.title));
        assertEquals("九宫格", text(0, R.id.title2));
    }

    @Test
    public void textButtonAdapterMovesSelectedState() {
        TextButtonAdapter adapter = new TextButtonAdapter(Arrays.asList("原图", "1:1"));
        show(adapter);
        // Row 0 starts selected; moving the selection to 1 needs a fresh layout before the
        // selected states swap.
        assertTrue(view(0, R.id.btn).isSelected());
        adapter.setSelectedPosition(1);
        layout();
        assertFalse(view(0, R.id.btn).isSelected());
        assertTrue(view(1, R.id.btn).isSelected());
    }

    @Test
    public void videoAdapterShowsThumbnailOrEmptyIcon() throws Exception {
        // One real thumbnail and one path with no file behind it; the second row falls back to the
        // empty icon.
        show(new VideoAdapter(Arrays.asList(new VideoModel(PsAdjustActivityTest.picture(folder.getRoot(), 30, 20), "视频"),
            new VideoModel(folder.getRoot() + "/missing.jpg", "坏"))));
        assertEquals(30, width(0, R.id.img));
        assertEquals("视频", text(0, R.id.title));
        assertTrue(icon(1, R.id.img, R.mipmap.ic_empty));
    }
}
