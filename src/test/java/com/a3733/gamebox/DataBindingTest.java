/*
 * Checks the generated data-binding classes through DataBindingUtil and the app's
 * DataBinderMapperImpl, without any activity. Inflating a layout gives its Impl binding, whose
 * fields are the same views found in the root. A landscape configuration picks the land binding.
 * The mapper refuses a root whose tag is missing or belongs to another layout, maps tags back to
 * layout ids, and maps BR ids to names.
 */
package com.a3733.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.a3733.gamebox.databinding.ActivitySandboxInputBindingLandImpl;
import com.a3733.gamebox.databinding.ItemUpGameRankListBinding;
import com.a3733.gamebox.databinding.ItemUpGameRankListBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void inflateGivesTheLayoutsBindingWithItsViews() {
        ItemUpGameRankListBinding b = DataBindingUtil.inflate(inflater, R.layout.item_up_game_rank_list, null, false);
        assertTrue(b instanceof ItemUpGameRankListBindingImpl);
        View root = b.getRoot();
        // The root carries a "layout/<name>_0" tag, the same form that getLayoutId parses.
        assertEquals("layout/item_up_game_rank_list_0", root.getTag());
        // assertSame checks identity: each binding field must be the very view in the inflated
        // tree, not a copy.
        assertSame(root.findViewById(R.id.tvNumber), b.tvNumber);
        assertSame(root.findViewById(R.id.ivNumber), b.ivNumber);
        assertSame(root.findViewById(R.id.clGame), b.clGame);
        assertSame(root.findViewById(R.id.tv_sub_title), b.tvSubTitle);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapePicksTheLandBinding() {
        ViewDataBinding b = DataBindingUtil.inflate(inflater, R.layout.activity_sandbox_input, null, false);
        assertTrue(b instanceof ActivitySandboxInputBindingLandImpl);
    }

    @Test
    public void rootWithWrongOrNoTagIsRefused() {
        View view = new View(RuntimeEnvironment.getApplication());
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.item_toolbox));
        assertEquals("view must have a tag", noTag.getMessage());
        // A tag from another layout is refused with a message naming the expected layout and the
        // tag received.
        view.setTag("layout/item_share_dialog_0");
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.item_toolbox));
        assertEquals("The tag for item_toolbox is invalid. Received: layout/item_share_dialog_0", wrongTag.getMessage());
    }

    @Test
    public void layoutIdOfTagAndNameOfBrId() {
        // A land tag maps to the same layout id as the portrait one, and an unknown name or null
        // gives 0.
        assertEquals(R.layout.activity_sandbox_input, mapper.getLayoutId("layout-land/activity_sandbox_input_0"));
        assertEquals(R.layout.item_toolbox, mapper.getLayoutId("layout/item_toolbox_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("cloudBoughtView", mapper.convertBrIdToString(3));
        // BR ids without a name return null rather than throwing.
        assertNull(mapper.convertBrIdToString(11));
    }
}
