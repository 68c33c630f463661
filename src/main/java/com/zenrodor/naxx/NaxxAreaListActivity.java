/*
 * Screen listing hard-coded boss areas, each with its bosses in a grid; tapping a boss opens its
 * topic page. onCreate builds the page and hands the area list from getAreas to a BossAreaAdapter.
 */
package com.zenrodor.naxx;

import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;

import java.util.ArrayList;

public class NaxxAreaListActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_activity);
		MyPage page = (MyPage)findViewById(R.id.public_page);
		// The title is a fixed literal, not a string resource.
		page.setTitle("主题攻略：纳克萨玛斯的诅咒");
		
		BossAreaAdapter adapter = new BossAreaAdapter(this);
		adapter.setData(getAreas());
		page.addContent(adapter);
	}
	
	/**
	 * Builds five areas in display order, holding 3, 3, 3, 4 and 2 bosses, 15 in all. Each area is
	 * added to the list before its name and bosses are filled in; this works because the list
	 * holds the same object reference. Boss order within an area is the order shown in its grid,
	 * left to right then by row. Each BossInfo carries a display name, an image address loaded by
	 * NaxxBossGridView, and a detail address passed to NaxxTopicActivity. Adding a boss only needs
	 * one more add call on the matching area; adding an area needs a new BossArea added to the
	 * list.
	 */
	ArrayList<BossArea> getAreas() {
		ArrayList<BossArea> areas = new ArrayList<>();
		BossArea zhizhu = new BossArea();
		areas.add(zhizhu);
		zhizhu.name = "蜘蛛区";
		zhizhu.bosses.add(new BossInfo("阿努布雷坎",
				"http://img1.cache.netease.com/game/wow/hs/hs_0610014.jpg",
				"http://h.163.com/14/0611/18/9UFS50CS00314SSO.html"));
		zhizhu.bosses.add(new BossInfo("黑女巫法琳娜",
				"http://img1.cache.netease.com/game/wow/hs/hs_061208.jpg",
				"http://h.163.com/14/0611/18/9UFS7P5300314SSO.html"));
		zhizhu.bosses.add(new BossInfo("迈克斯纳",
				"http://img1.cache.netease.com/game/wow/hs/hs_061209.jpg",
				"http://h.163.com/14/0611/18/9UFS9LJU00314SSO.html"));
		
		BossArea wenyi = new BossArea();
		areas.add(wenyi);
		wenyi.name = "瘟疫区";
		wenyi.bosses.add(new BossInfo("瘟疫使者诺斯",
				"http://img1.cache.netease.com/game/wow/hs/hs_0612010.jpg",
				"http://h.163.com/14/0611/18/9UFSDF8U00314SSO.html"));
		wenyi.bosses.add(new BossInfo("肮脏的希尔盖",
				"http://img1.cache.netease.com/game/wow/hs/hs_0612011.jpg",
				"http://h.163.com/14/0611/18/9UFSFJ9I00314SSO.html"));
		wenyi.bosses.add(new BossInfo("洛欧塞布",
				"http://img1.cache.netease.com/game/wow/hs/hs_0612012.jpg",
				"http://h.163.com/14/0611/18/9UFSHBKC00314SSO.html"));
		
		BossArea junshi = new BossArea();
		areas.add(junshi);
		junshi.name = "军事区";
		junshi.bosses.add(new BossInfo("教官拉苏维奥斯",
				"http://img1.cache.netease.com/game/wow/hs/hs_0616012.jpg",
				"http://h.163.com/14/0611/18/9UFT4FDN00314SSO.html"));
		junshi.bosses.add(new BossInfo("收割者戈提克",
				"http://img1.cache.netease.com/game/wow/hs/hs_0616013.jpg",
				"http://h.163.com/14/0611/18/9UFT6KTT00314SSO.html"));
		junshi.bosses.add(new BossInfo("天启四骑士",
				"http://img1.cache.netease.com/game/wow/hs/hs_0616014.jpg",
				"http://h.163.com/14/0611/18/9UFT8GR700314SSO.html"));
		
		// The only area with four bosses, giving a second grid row with one cell.
		BossArea gouzao = new BossArea();
		areas.add(gouzao);
		gouzao.name = "构造区";
		gouzao.bosses.add(new BossInfo("帕奇维克",
				"http://img1.cache.netease.com/game/wow/hs/hs_0616015.jpg",
				"http://h.163.com/14/0611/18/9UFSOCP300314SSO.html"));
		gouzao.bosses.add(new BossInfo("格罗布鲁斯",
				"http://img1.cache.netease.com/game/wow/hs/hs_0616016.jpg",
				"http://h.163.com/14/0611/18/9UFSR6UM00314SSO.html"));
		gouzao.bosses.add(new BossInfo("格拉斯",
				"http://img1.cache.netease.com/game/wow/hs/hs_0616017.jpg",
				"http://h.163.com/14/0611/18/9UFSTBT100314SSO.html"));
		gouzao.bosses.add(new BossInfo("塔迪乌斯",
				"http://img1.cache.netease.com/game/wow/hs/hs_0616018.jpg",
				"http://h.163.com/14/0611/18/9UFSVPE700314SSO.html"));
		
		BossArea binglong = new BossArea();
		areas.add(binglong);
		binglong.name = "冰龙区";
		binglong.bosses.add(new BossInfo("萨菲隆",
				"http://img1.cache.netease.com/game/wow/hs/hs_0616019.jpg",
				"http://h.163.com/14/0611/18/9UFTADUN00314SSO.html"));
		binglong.bosses.add(new BossInfo("克尔苏加德",
				"http://img1.cache.netease.com/game/wow/hs/hs_0616020.jpg",
				"http://h.163.com/14/0611/18/9UFTHIT800314SSO.html"));
		
		return areas;
	}

}
