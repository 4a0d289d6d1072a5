/*
 * Holds one static thread pool that runs background tasks, such as the upload batches of
 * PutFileToOSS, and lets a FutureTask be cancelled.
 */
package com.zenlatra.caruser.oss;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolUtils {
    /**
     * Up to 10 threads take tasks directly. When they are busy, up to 10 more tasks wait in the
     * queue, and only once it is full are extra threads started, up to 50. Beyond 50 running and
     * 10 queued, execute throws RejectedExecutionException under the default policy.
     */
    private static final int CORE_POOL_SIZE = 10;
    private static final int MAX_POOL_SIZE = 50;
    /**
     * Idle threads above the core 10 exit after 1000 seconds.
     */
    private static final int KEEP_ALIVE_TIME = 1000;
    private static BlockingQueue workQueue = new ArrayBlockingQueue(CORE_POOL_SIZE);
    private static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger integer = new AtomicInteger();
        @Override
        public Thread newThread(Runnable r) {
            // Threads are numbered from 0 in creation order.
            return new Thread(r, "myThreadPool thread:" + integer.getAndIncrement());
        }
    };
    private static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_TIME,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory);

    //执行任务
    public static void execute(Runnable task) {
        threadPool.execute(task);
    }

    public static void execute(FutureTask futureTask) {
        threadPool.execute(futureTask);
    }

    public static void cancel(FutureTask futureTask) {
        // A task not yet started will not run; a running one is interrupted.
        futureTask.cancel(true);
    }
}
