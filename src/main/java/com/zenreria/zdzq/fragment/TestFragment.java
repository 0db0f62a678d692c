/*
 * Opens a media picker for one image, or for images, videos or audio with max set to 9, and shows
 * the outcome as the top bar title. Each button builds a PickerMediaParameter with its own request
 * code and hands it to the launcher registered in onAttach; the result callback switches on that
 * code to choose the title text. Views are looked up through findCachedView, which keeps
 * findViewById results per id until onDestroyView clears them.
 */
package com.zenreria.zdzq.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.zenreria.pickmedialib.PickerMediaContract;
import com.zenreria.pickmedialib.PickerMediaParameter;
import com.zenreria.pickmedialib.PickerMediaResult;
import com.zenreria.zdzq.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.R;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    /**
     * Set in onAttach; the click handlers skip launching while it is still null.
     */
    private ActivityResultLauncher<PickerMediaParameter> launcher;
    /**
     * Maps a view id to the View found for it; created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Shows the label as the top bar's title.
     */
    private void onPickResult(View topBar, String label) {
        ((QMUITopBarLayout) topBar).setTitle(label);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle(R.string.app_name);
        findCachedView(R.id.btnImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (launcher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.picture();
                    // Code 1 makes the callback show this single pick's path as the title.
                    parameter.requestCode(1);
                    launcher.launch(parameter);
                }
            }
        });
        findCachedView(R.id.btnImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (launcher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.picture();
                    parameter.max(9);
                    parameter.requestCode(2);
                    launcher.launch(parameter);
                }
            }
        });
        findCachedView(R.id.btnVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (launcher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.video();
                    parameter.max(9);
                    parameter.requestCode(3);
                    launcher.launch(parameter);
                }
            }
        });
        findCachedView(R.id.btnAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (launcher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.audio();
                    parameter.max(9);
                    parameter.requestCode(4);
                    launcher.launch(parameter);
                }
            }
        });
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns the cached View for id, or finds it under getView and stores it. With no fragment
     * view yet it returns null and stores nothing, so a later call retries; a null from
     * findViewById is stored but reads back as a miss, so it is searched again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            } else {
                view = rootView.findViewById(id);
                this.viewCache.put(id, view);
                return view;
            }
        } else {
            return view;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here because AndroidX requires registerForActivityResult before the fragment
        // is created and throws if it is called later.
        this.launcher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult res) {
                // A result that is not successful leaves the title unchanged.
                if (res.isSuccess()) {
                    // the request code tells which button started the pick
                    switch (res.getRequestCode()) {
                        case 1:
                            // Uses the first returned item's path, matching the single-image
                            // request.
                            onPickResult(findCachedView(R.id.topBar), res.getResultData().get(0).getPath());
                            break;
                        case 2:
                            // Codes 2 to 4 show only the count of returned items, worded per media
                            // kind.
                            onPickResult(findCachedView(R.id.topBar), "选择了" + res.getResultData().size() + "张图片");
                            break;
                        case 3:
                            onPickResult(findCachedView(R.id.topBar), "选择了" + res.getResultData().size() + "个视频");
                            break;
                        case 4:
                            onPickResult(findCachedView(R.id.topBar), "选择了" + res.getResultData().size() + "个音频");
                            break;
                        default:
                            break;
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so Views from the destroyed hierarchy are not handed back after a new view is
        // created.
        this.clearViewCache();
    }
}
