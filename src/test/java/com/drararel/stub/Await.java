/*
 * Used by the tests to wait for asynchronous results. The condition is checked after each drain of
 * the main looper, so a condition that is already true returns without sleeping.
 */
package com.drararel.stub;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

// 测试辅助：等待异步（RxJava observeOn 主线程）的结果到达。
// 反复运行 Robolectric 主线程 Looper 上的任务并短暂休眠，最多约 5 秒，超时抛 AssertionError。
public final class Await {

	private Await() {
	}

	public static void until(BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (cond.getAsBoolean()) {
				return;
			}
			// The deadline is tested after the condition, so a result arriving just before it is
			// still accepted.
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("条件在 5 秒内未满足");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt ends the wait as a test failure.
				throw new AssertionError(e);
			}
		}
	}
}
