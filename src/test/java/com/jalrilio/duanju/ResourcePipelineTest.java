/*
 * Inflates a view-binding layout under Robolectric and checks that its generated fields point at
 * the inflated views. closeIcon carries a fixed id, shareLayout carries R.id.rl_share, and
 * rightIcon sits inside shareLayout.
 */
package com.jalrilio.duanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.jalrilio.duanju.databinding.PopLayoutHomeMoreBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources aapt compiled carry the committed R numbers: a first-commit binding finds its views. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void bindingFindsViewsByCommittedIds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        PopLayoutHomeMoreBinding binding = PopLayoutHomeMoreBinding.inflate(inflater);
        assertNotNull(binding.closeIcon);
        // A literal is compared here rather than an R field, so any change in the compiled id
        // numbers fails this assert.
        assertEquals(2131362679, binding.closeIcon.getId());
        assertEquals(R.id.rl_share, binding.shareLayout.getId());
        assertEquals(binding.shareLayout, binding.rightIcon.getParent());
    }
}
