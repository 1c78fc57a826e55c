package org.garlebex.tourtip.log;

import android.content.Context;

import org.json.JSONObject;
import org.garlebex.vmp.Vmp;

/**
 * 日志统计类
 */
public class OceanLogManager {
	public static final String TAG = "OCEAN";
	/**
	 * Codes 1 to 5 match DataUploader's EVT_* numbers. Each trailing doc comment describes the
	 * constant on its own line.
	 */
	private static final int EVENT_GAME_START = 1;		/** 游戏启动 */
	private static final int EVENT_GAME_PAUSE = 2;		/** 游戏暂停 */
	private static final int EVENT_GAME_REG = 3;		/** 游戏注册 */
	private static final int EVENT_GAME_BILLING = 4;	/** 计费操作 */
	private static final int EVENT_GAME_AD = 5;			/** 广告操作 */
	private static boolean oceanTrigger = false;

	/**
	 * Static, so this timing state is shared by every caller in the process.
	 */
	private static long resumeTimestamp = 0L;
	private static long pausedTimestamp = 0L;
	/**
	 * The resume window of 50000 is fifty times the 1000 pause window; the check interval of 30000
	 * is thirty times it.
	 */
	private static final long RESUME_IGNORE_INTERVAL = 50000L;
	private static final long PAUSE_IGNORE_INTERVAL = 1000L;
	private static final long PAUSE_CHECK_INTERVAL = 30000L;
	/**
	 * An int, unlike the long timestamps, matching the int playtime that DataUploader.send takes.
	 */
	private static int playtime = 0;
	private static boolean pauseFlag = false;
	private static boolean isPlaying = false;

	/** 广告类型 开屏 */
	public static final int AD_TYPE_SPLASH = 0;
	/** 广告类型 bannner 横滑 */
	public static final int AD_TYPE_BANNER = 1;
	/** 广告类型 bannner 自渲染 */
	public static final int AD_TYPE_BANNER_EXPRESS = 2;
	/** 广告类型 bannner 原生 */
	public static final int AD_TYPE_BANNER_NATIVE = 3;
	/** 广告类型 插屏 横屏 */
	public static final int AD_TYPE_INTERSTITIAL = 4;
	/** 广告类型 插屏 竖屏 */
	public static final int AD_TYPE_INTERSTITIAL_EXPRESS = 5;
	/** 广告类型 插屏 原生 */
	public static final int AD_TYPE_INTERSTITIAL_NATIVE = 6;
	/** 广告类型 激励横版 */
	public static final int AD_TYPE_REWARDED_VIDEO = 7;
	/** 广告类型 激励竖版 */
	public static final int AD_TYPE_SCREEN_VIDEO = 8;

	/** -2:加载失败，-1:关闭，0:展示，1:点击, 2:视频完成 */

	/** 广告行为 加载失败 */
	public static final int AD_EVENT_ERROR = -2;
	/** 广告行为 关闭 */
	public static final int AD_EVENT_CLOSE = -1;
	/** 广告行为 展示 */
	public static final int AD_EVENT_SHOW = 0;
	/** 广告点击 */
	public static final int AD_EVENT_CLICK = 1;
	/** 激励视频播完 */
	public static final int AD_EVENT_COMPLETE = 2;

	/**
	 * Public and not final, so any class can change the upload target at runtime.
	 */
	public static String OCEAN_UPLOAD_URL = "https://203.0.113.1:7979/ad/userData/upload";

	// Accessors used by the protected method bodies
	static boolean access$000() {
		// The forms ending in 2 take a new value and return a boolean; the plain forms only read.
		return (Boolean) Vmp.call1(271, new Object[0]);
	}

	static boolean access$002(boolean value) {
		return (Boolean) Vmp.call1(272, new Object[]{value});
	}

	static boolean access$100() {
		return (Boolean) Vmp.call1(273, new Object[0]);
	}

	static boolean access$102(boolean value) {
		return (Boolean) Vmp.call1(274, new Object[]{value});
	}

	/**
	 *游戏启动标记
	 * @param context
	 */
	public static void onGameStart(Context context) {
		Vmp.call1(281, new Object[]{context});
	}
	
	/**
	 * 游戏暂停标记
	 * @param context
	 */
	public static void onGamePause(Context context){
		Vmp.call1(278, new Object[]{context});
	}
	/**
	 * 游戏恢复
	 * @param context
	 */
	public static void onGameResume(Context context){
		Vmp.call1(280, new Object[]{context});
	}

	/**
	 * 上传游戏退出标记
	 * @param context
	 */
	public static void onGameExit(Context context) {
		Vmp.call1(277, new Object[]{context});
	}
	
	/**
	 * 调用游戏注册接口
	 * @param context
	 */
	public static void onGameRegister(Context context){
		Vmp.call1(279, new Object[]{context});
	}

	/**
	 * 调用游戏计费接口
	 * @param productId
	 * @param productName
	 * @param isSuccess
	 * @param price
	 */
	public static void onBilling(Context context, String productId, String productName, boolean isSuccess, String price) {
		// price is passed as a String, not a number.
		Vmp.call1(276, new Object[]{context, productId, productName, isSuccess, price});
	}

	/**
	 * 广告接口
	 *
	 * @param adType  广告类型
	 * @param adPosId 广告唯一标识
	 * @param adEvent 广告事件
	 */
	public static void onAdvertise(Context context, int adType, String adPosId, int adEvent) {
		// adType takes AD_TYPE_* (0 to 8) and adEvent takes AD_EVENT_* (-2 to 2). The negative
		// codes mark close and load failure.
		Vmp.call1(275, new Object[]{context, adType, adPosId, adEvent});
	}

	/**
	 * The parameters are final; OceanLogManager$2 holds exactly these three values.
	 */
	private static void upload(final Context context, final int event,
			final JSONObject obj) {
		Vmp.call1(282, new Object[]{context, event, obj});
	}
}
