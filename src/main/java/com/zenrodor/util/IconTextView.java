/*
 * A LinearLayout holding an inflated icon_text layout with an icon and a label. The static
 * factories build one, bind a name, an icon resource and an extra string, and attach a click
 * listener. createWithColor also recolors the label from a color state list. initViews runs in the
 * constructor, so icon and label are set before any bind or setContent call.
 */
package com.zenrodor.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

/**
 * 带左侧icon的标签
 *
 */
public class IconTextView extends LinearLayout {
    
    /**
     * 初始化标签中图标显示等
     */
    private void initViews() {
        // Inflated with no parent, then added at full width and wrapped height.
        View v = inflate(this.getContext(), R.layout.icon_text, null);
        this.addView(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        icon = (ImageView) v.findViewById(R.id.icon);
        label = (TextView) v.findViewById(R.id.label);
    }

    public IconTextView(Context context) {
        super(context);
        initViews();
    }

    /**
     * @param name 标签名
     * @param rawId 图标对应的资源id
     * @param v 额外数据
     */
    public void bind(String name, int rawId, String v) {
        this.setContent(name, rawId);
        extra = v;
    }
    
    public void setContent(String name, int rawId) {
        label.setText(name);
        // rawId == 0 is passed as the gone flag, so a label bound with icon id 0 hides the image
        // view.
        AndroidUtils.setViewGone(icon, rawId == 0);
        icon.setImageResource(rawId);
    }
    
    /**
     * 用于设置 extra
     * @param name 标签名
     * @param rawId 图标对应的资源id
     * @param v 额外数据
     */
    public static IconTextView create(Context context, String name, int rawId, String v, OnClickListener listener) {
        IconTextView btn = new IconTextView(context);
        btn.bind(name, rawId, v);
        btn.setOnClickListener(listener);
        return btn;
    }
    
    /**
     * @param name 标签名
     * @param colorId 标签颜色对应的color rawId
     * @param rawId 图标对应的资源id
     * @param v 额外数据
     */
    public static IconTextView createWithColor(Context context, String name, 
            int colorId, int rawId, String v, OnClickListener listener) {
        IconTextView btn = create(context, name, rawId, v, listener);
        btn.label.setTextColor(AndroidUtils.getColorStateListRes(colorId));
        return btn;
    }

    /** 图标ImageView */
    protected ImageView icon;

    /** 文本标签 */
    private TextView label;
    
    /** 额外的特定数据 */
    private String extra;

}
