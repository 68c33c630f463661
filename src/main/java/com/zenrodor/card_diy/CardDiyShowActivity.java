/*
 * Shows one saved card image and offers a share action in the title bar. The image path comes from
 * the intent extras under a key taken from a string resource, so the sender must use the same
 * resource.
 */
package com.zenrodor.card_diy;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;

import java.io.File;

public class CardDiyShowActivity extends MyActivity {
    String imagePath;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_fullscreen);
        MyPage content = (MyPage) findViewById(R.id.lay_fullscreen);
        content.setTitle(AndroidUtils.getStringRes(R.string.diy_cards));
        
        View view = content.inflateContent(R.layout.stub_card_diy_show);
        ImageView image = (ImageView) view.findViewById(R.id.show_image);
        imagePath = getIntent().getExtras().getString(AndroidUtils.getStringRes(R.string.getimagepath_intent_value));
        image.setImageURI(Uri.fromFile(new File(imagePath)));
        TextView tipText = (TextView) view.findViewById(R.id.tip_text);
        // The directory named in the tip is a fixed string and is not derived from imagePath.
        tipText.setText("已存到目录 “/内置SD卡/lscsKong/card_diy/”");
        
		TagView shareTag = new TagView(this, AndroidUtils.getStringRes(R.string.share));
		shareTag.setOnClickListener(new ShareClickListener(this));
		content.addTab(shareTag);
    }
}
