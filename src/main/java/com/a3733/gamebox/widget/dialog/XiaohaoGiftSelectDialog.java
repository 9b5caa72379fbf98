/*
 * Lists the accounts by nickname and, on a tap, closes itself and hands the matching account to
 * the listener. The names and the kept list are built in the same order, so a row's position picks
 * the right account.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;

import java.util.ArrayList;
import java.util.List;

/** The user's sub-accounts of a game, to pick the one that takes a gift card; a pick closes it. */
public class XiaohaoGiftSelectDialog extends Dialog {

    /**
     * Protected so the coupon variant can retitle the same heading.
     */
    protected final TextView tvTitle;
    private final ListView lvAccounts;
    private List<XiaoHaoAccountBean> list = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public XiaohaoGiftSelectDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_xiaohao_select);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.choose_xiaohao);
        lvAccounts = findViewById(R.id.lvAccounts);
        lvAccounts.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes even when no listener is set.
            dismiss();
            if (onSelectListener != null) {
                onSelectListener.onSelect(list.get(position));
            }
        });
    }

    /** The accounts to pick from; a title replaces the default one. */
    public void initData(List<XiaoHaoAccountBean> list, String title) {
        // A null list is kept as empty, giving an empty list view rather than a failure.
        this.list = list == null ? new ArrayList<>() : list;
        List<String> names = new ArrayList<>();
        for (XiaoHaoAccountBean bean : this.list) {
            names.add(bean.getNickname());
        }
        lvAccounts.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        // A null title leaves the current heading, by default the choose-account text.
        if (title != null) {
            tvTitle.setText(title);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(XiaoHaoAccountBean item);
    }
}
