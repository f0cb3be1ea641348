package com.peltaza.libs.loading;

public final class R {
	private R() {
	}

	public static final class attr {
		/**
		 * 加载布局按钮背景
		 *
		 */
		public static final int llButtonBackground = 2130969376;
		/**
		 * 加载布局按钮文本颜色
		 *
		 */
		public static final int llButtonTextColor = 2130969377;
		/**
		 * 加载布局按钮文本大小
		 *
		 */
		public static final int llButtonTextSize = 2130969378;
		/**
		 * 空布局图片
		 *
		 */
		public static final int llEmptyImage = 2130969379;
		/**
		 * 空布局图片资源
		 *
		 */
		public static final int llEmptyResId = 2130969380;
		/**
		 * 空布局文字
		 *
		 */
		public static final int llEmptyText = 2130969381;
		/**
		 * 加载失败布局图片
		 *
		 */
		public static final int llErrorImage = 2130969382;
		/**
		 * 加载失败布局图片资源
		 *
		 */
		public static final int llErrorResId = 2130969383;
		/**
		 * 加载失败布局文字
		 *
		 */
		public static final int llErrorText = 2130969384;
		/**
		 * 加载布局资源
		 *
		 */
		public static final int llLoadingResId = 2130969385;
		/**
		 * 加载失败布局重试按钮文本
		 *
		 */
		public static final int llRetryText = 2130969386;
		/**
		 * 加载布局文字颜色
		 *
		 */
		public static final int llTextColor = 2130969387;
		/**
		 * 加载布局文字大小
		 *
		 */
		public static final int llTextSize = 2130969388;

		public static final int styleLoadingLayout = 2130969799;

		private attr() {
		}
	}

	public static final class drawable {
		public static final int base_icon_error = 2131230892;
		public static final int loading_layout_button = 2131232445;
		public static final int loading_reload_button = 2131232446;

		private drawable() {
		}
	}

	public static final class id_2 {
		public static final int empty_image = 2131296759;
		public static final int empty_text = 2131296760;
		public static final int error_image = 2131296769;
		public static final int error_text = 2131296770;
		public static final int retry_button = 2131298334;

		private id_2() {
		}
	}

	public static final class layout {
		public static final int loading_layout_empty = 2131493490;
		public static final int loading_layout_error = 2131493491;
		public static final int loading_layout_loading = 2131493492;

		private layout() {
		}
	}

	public static final class style {
		public static final int LoadingLayout = 2131886400;
		public static final int LoadingLayout_Style = 2131886401;

		private style() {
		}
	}

	public static final class styleable {
		public static final int[] LoadingLayout = { 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388 };
		public static final int LoadingLayout_llButtonBackground = 0x00000000;
		public static final int LoadingLayout_llButtonTextColor = 0x00000001;
		public static final int LoadingLayout_llButtonTextSize = 0x00000002;
		public static final int LoadingLayout_llEmptyImage = 0x00000003;
		public static final int LoadingLayout_llEmptyResId = 0x00000004;
		public static final int LoadingLayout_llEmptyText = 0x00000005;
		public static final int LoadingLayout_llErrorImage = 0x00000006;
		public static final int LoadingLayout_llErrorResId = 0x00000007;
		public static final int LoadingLayout_llErrorText = 0x00000008;
		public static final int LoadingLayout_llLoadingResId = 0x00000009;
		public static final int LoadingLayout_llRetryText = 0x0000000a;
		public static final int LoadingLayout_llTextColor = 0x0000000b;
		public static final int LoadingLayout_llTextSize = 0x0000000c;

		private styleable() {
		}
	}
}
