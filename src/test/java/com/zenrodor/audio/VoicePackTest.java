/*
 * Robolectric tests for card voice playback on the card detail screen. The first test taps play
 * with no pack installed and accepts the download prompt. It then polls until the voice file
 * exists and the zip is gone, and checks that a second tap plays the voice and that the
 * death-voice mode plays the shown card's voice after paging. The second test puts a zip in place
 * first and checks that the tap returns before unpacking, that the voice plays later and that the
 * unpacked folder is not world-writable. playing compares the player's data source with the path
 * VoiceManager builds.
 */
package com.zenrodor.audio;

import static com.zenrodor.lscs.AppRunner.find;
import static com.zenrodor.lscs.AppRunner.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.zenrodor.card.CardInfo;
import com.zenrodor.cards.CardsDetailActivity;
import com.zenrodor.cards.CardsPageTest;
import com.zenrodor.cards.CardsTable;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.R;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.AudioPlayer;
import com.zenrodor.util.MyPage;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VoicePackTest {

	/** Whether the player was last given this card's voice. */
	static boolean playing(String cardClass, VoiceType type) {
		// The player is read by reflection from AudioPlayer's static field named player; null
		// means nothing has been played yet, so playing answers false.
		MediaPlayer player = ReflectionHelpers.getStaticField(AudioPlayer.class, "player");
		return player != null && DataSource.toDataSource(VoiceManager.buildVoicePath(cardClass, type)).equals(shadowOf(player).getDataSource());
	}

	@Test
	public void voiceButtonDownloadsThePackThenPlays() throws Exception {
		// Every data source reports a 250 ms duration and no preparation delay, so the shadow
		// player can prepare and play any voice path.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
		CardsDetailActivity detail = CardsPageTest.openDetail(AppRunner.startMain(), "大地之母伊苏拉");
		MyPage page = CardsPageTest.page(detail, "大地之母伊苏拉");
		ImageView play = (ImageView) CardsPageTest.sections(page)[1].findViewById(R.id.cards_detail_basic_info_music_play);
		assertEquals(R.drawable.bg_border_no_sound, shadowOf(play.getDrawable()).getCreatedFromResId());

		play.performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertNotNull(find(ask.getWindow().getDecorView(), "卡牌语音包35.8MB，要下载吗？"));
		ask.findViewById(R.id.confirm).performClick();
		File voice = new File(AppPaths.getOriginalDir() + "VO_zr_dr_11_Play_01.ogg");
		File zip = new File(AppPaths.getZipPath());
		// Polls up to 300 times, sleeping 50 ms and idling 50 ms each time, and stops only when
		// all three hold together: the downloader field is null, the voice file exists and the zip
		// is deleted.
		for (int i = 0; i < 300 && (VoiceManager.downloader != null || !voice.exists() || zip.exists()); i++) {
			Thread.sleep(50);
			AppRunner.idle(50);
		}
		assertTrue(voice.exists());
		assertFalse(zip.exists());

		play.performClick();
		assertTrue(playing("zr_dr_11", VoiceType.MUSIC_TYPE_PLAY));

		// mode 3: a page shown plays its card's death voice
		find(page, "音效").performClick();
		((View) find(popup(), "自动播放卡牌退场音效").getParent()).performClick();
		// After the errorIcon tap, the pager's current item gives the shown card, whose death
		// voice must then be playing.
		page.errorIcon.performClick();
		int shown = ((ViewPager) detail.findViewById(R.id.page_cards_detail_main)).getCurrentItem();
		// The page index is looked up in the shared query's results, the same list the pager
		// shows, so the expected card class matches the page.
		CardInfo card = (CardInfo) CardsTable.getSharedQuery().getResults().get(shown);
		assertFalse(card.getCardClass().isEmpty());
		assertTrue(playing(card.getCardClass(), VoiceType.MUSIC_TYPE_DEATH));
	}

	@Test
	public void aDownloadedPackIsUnpackedOffTheUIThreadThenPlays() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
		CardsDetailActivity detail = CardsPageTest.openDetail(AppRunner.startMain(), "大地之母伊苏拉");
		View basic = CardsPageTest.sections(CardsPageTest.page(detail, "大地之母伊苏拉"))[1];
		new File(AppPaths.getLscsDir()).mkdirs();
		// With the pack already at the zip path before the tap, the tap finds a zip to unpack
		// instead of offering a download.
		try (InputStream in = new URL("http://blog.example/voice/original7.zip").openStream()) {
			Files.copy(in, Paths.get(AppPaths.getZipPath()), StandardCopyOption.REPLACE_EXISTING);
		}

		basic.findViewById(R.id.cards_detail_basic_info_music_play).performClick();
		// the tap returns before the pack is unpacked; the voice plays once it is installed
		assertFalse(playing("zr_dr_11", VoiceType.MUSIC_TYPE_PLAY));
		AppRunner.waitFor(() -> playing("zr_dr_11", VoiceType.MUSIC_TYPE_PLAY));
		assertFalse(new File(AppPaths.getZipPath()).exists());
		// OTHERS_WRITE must be absent from the unpacked folder's POSIX permissions.
		assertFalse(Files.getPosixFilePermissions(Paths.get(AppPaths.getOriginalDir())).contains(PosixFilePermission.OTHERS_WRITE));
	}
}
