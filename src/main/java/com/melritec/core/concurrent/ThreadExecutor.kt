/*
 * Provides a fixed set of shared thread pools that rebuild themselves, plus helpers for posting
 * work to the Android main thread. Each ThreadExecutor instance owns one ThreadPoolExecutor. The
 * companion function that matches the instance's type key builds it, and the pool is rebuilt
 * whenever execute or submit finds it shut down or terminating. Every pool is backed by a bounded,
 * fair ArrayBlockingQueue. In the computation, IO, network and WS call pools, a rejected task is
 * counted in the shared executorStats map, and a background HandlerThread reports that map entry
 * through logger one second after the last rejection of a burst. Companion properties are
 * initialised top to bottom, so the five instances exist before the init block creates logHandler
 * and normalSingleExecutor.
 */
package com.melritec.core.concurrent

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor.DiscardOldestPolicy
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * An Executor over one replaceable ThreadPoolExecutor. executorType picks which factory function
 * builds the pool, and executorTypeInt is the Message.what used to report rejections. The
 * constructor is private, so the only instances are the companion's five fields, and the init
 * block builds the first pool at once.
 */
class ThreadExecutor private constructor(private val executorType: String, private val executorTypeInt: Int) : Executor {

    init {
        initExecutor()
    }

    /**
     * Re-checks the pool first, so a task sent after shutdown goes to a newly built pool instead
     * of the rejection path.
     */
    override fun execute(task: Runnable) {
        ensureExecutor()
        threadPoolExecutor.execute(task)
    }

    /**
     * Only removes a task that is still waiting in the queue, and returns false without touching
     * anything while the pool is shut down or winding down. A task added through submit sits in
     * the queue as the returned FutureTask, so remove can find that object, not the Runnable given
     * to submit.
     */
    fun remove(runnable: Runnable?): Boolean {
        if (threadPoolExecutor.isTerminated || threadPoolExecutor.isTerminating || threadPoolExecutor.isShutdown) {
            return false
        }
        return threadPoolExecutor.remove(runnable)
    }

    private fun setRejectionHandler() {
        // Replaces the DiscardOldestPolicy given at construction, so a rejected task is dropped
        // rather than evicting the oldest queued one. Each rejection increments this type's stats
        // counter, creating the entry if it is missing. It then cancels any pending report and
        // reposts it 1000 ms later, so a burst of rejections yields one report a second after the
        // last one. Until the companion init block has run, logHandler is null and only the
        // counting happens.
        val myRejectedExecutionHandler = RejectedExecutionHandler { runnable, executor ->
            try {
                var taskState = executorStats[executorType]
                if (taskState == null) {
                    taskState = TaskState()
                    executorStats[executorType] = taskState
                }
                taskState.getCounter().incrementAndGet()
                logHandler?.removeMessages(executorTypeInt)
                logHandler?.sendEmptyMessageDelayed(executorTypeInt, REPOST_DELAY_MILLIS)
            } catch (e:Exception){
                e.printStackTrace()
            }
        }
        threadPoolExecutor.rejectedExecutionHandler = myRejectedExecutionHandler
    }

    fun submit(task: Runnable?): Future<*> {
        ensureExecutor()
        // Wraps the task in a FutureTask with a null result, so callers can wait on it or cancel
        // it. A null task makes the FutureTask constructor throw NullPointerException before
        // anything is queued.
        val ftask = FutureTask<Any?>(task, null)
        execute(ftask)
        return ftask
    }

    fun <T> submit(task: Runnable?, result: T): Future<T> {
        ensureExecutor()
        val ftask = FutureTask(task, result)
        execute(ftask)
        return ftask
    }

    /**
     * Same path for a Callable: get() on the returned Future yields its value or rethrows its
     * exception.
     */
    fun <T> submit(task: Callable<T>?): Future<T> {
        ensureExecutor()
        val ftask = FutureTask(task)
        execute(ftask)
        return ftask
    }

    /**
     * Unsynchronized check that runs on every execute and submit. A pool that is not yet built,
     * shut down, terminated or terminating sends control to initExecutor, which checks again under
     * the lock. Exceptions thrown while rebuilding are printed and swallowed, and execute then
     * uses whatever pool the field holds.
     */
    private fun ensureExecutor() {
        try {
            if (!this::threadPoolExecutor.isInitialized) {
                initExecutor()
            } else if (threadPoolExecutor.isShutdown) {
                initExecutor()
            } else if (threadPoolExecutor.isTerminated) {
                initExecutor()
            } else if (threadPoolExecutor.isTerminating) {
                initExecutor()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronized on this instance, so callers that race build at most one replacement. The inner
     * check returns early when another thread has already installed a running pool.
     */
    @Synchronized
    private fun initExecutor() {
        if (this::threadPoolExecutor.isInitialized) {
            if (this::threadPoolExecutor.isInitialized && !threadPoolExecutor.isTerminated && !threadPoolExecutor.isTerminating && !threadPoolExecutor.isShutdown) {
                return
            }
        }
        // Any key not matched here, BURIED_POINT included, gets the buried-point pool. Each
        // factory function also overwrites its stats entry with a new TaskState.
        threadPoolExecutor = when {
            executorType == COMPUTATION_KEY -> {
                initComputationExecutor()
            }
            executorType == IO_KEY -> {
                initIOExecutor()
            }
            executorType == NETWORK_KEY -> {
                initNetworkExecutor()
            }
            executorType == WS_CALL_EQUEUE_KEY -> {
                initWsCallExecutor()
            }
            else -> {
                initBuriedPointExecutor()
            }
        }
        // The buried-point pool keeps DiscardOldestPolicy, and the log handler has no case for its
        // Message.what either.
        if (executorType != BURIED_POINT_KEY) {
            setRejectionHandler()
        }
    }

    /**
     * Volatile because initExecutor swaps this reference under the lock, while execute and remove
     * read it without one.
     */
    @Volatile
    lateinit var threadPoolExecutor: ThreadPoolExecutor
        private set

    companion object PoolFactory {
        /**
         * Receives one summary line per reported rejection burst, on the log HandlerThread. While
         * it is null, nothing is reported, but rejections are still counted.
         */
        @JvmField
        var logger: ErrorCallback? = null

        private val TAG = ThreadExecutor::class.java.simpleName!!
        /**
         * Keyed by type string and shared by all instances. initExecutor writes entries, while
         * pool threads and the log thread read them, hence the concurrent map.
         */
        private val executorStats = ConcurrentHashMap<String, TaskState>()

        private const val COMPUTATION_KEY = "COMPUTATION"
        private const val IO_KEY = "IO"
        const val NETWORK_KEY = "NETWORK"
        private const val BURIED_POINT_KEY = "BURIED_POINT"
        @Suppress("unused")
        private const val WEALTH_KEY = "WEALTH"
        const val NORMAL_SINGLE_KEY = "NORMAL_SINGLE"
        const val WS_CALL_EQUEUE_KEY = "WS_CALL_EQUEUE"

        private const val WHAT_COMPUTATION = 1
        private const val WHAT_IO = 2
        private const val WHAT_NETWORK = 3
        private const val WHAT_BURIED_POINT = 4

        @Suppress("unused")
        private const val WHAT_RESERVED_5 = 5

        @Suppress("unused")
        private const val WHAT_RESERVED_6 = 6

        private const val WHAT_WS_CALL_EQUEUE = 7

        private const val DEFAULT_CORE_POOL_SIZE = 1
        private const val DEFAULT_MAX_POOL_SIZE = 1
        private const val REPOST_DELAY_MILLIS = 1000L
        private const val KEEP_ALIVE_SECONDS = 60
        private const val NETWORK_KEEP_ALIVE_SECONDS = 300
        // 根据CPU核数计算计算任务和IO任务的线程池大小
        private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        /**
         * Example with 8 processors: IO gets 16 core and 32 max threads, and computation gets 9
         * and 17. Because the queues are bounded, threads beyond the core count start only once
         * the queue is full. An 8-core IO pool therefore holds 32 running plus 64 queued tasks and
         * rejects the 97th.
         */
        private val IO_CORE_POOL_SIZE = CPU_COUNT * 2
        private val IO_MAX_POOL_SIZE = CPU_COUNT * 2 + 16
        private val COMPUTATION_CORE_POOL_SIZE = CPU_COUNT + 1
        private val COMPUTATION_MAX_POOL_SIZE = CPU_COUNT * 2 + 1
        /**
         * Fixed whatever the processor count. Because core threads may time out, an idle network
         * pool shrinks to zero threads after 300 s.
         */
        private const val NETWORK_CORE_POOL_SIZE = 48
        private const val NETWORK_MAX_POOL_SIZE = 128

        /**
         * 计算任务等待队列容量
         */
        private const val COMPUTATION_QUEUE_CAPACITY = 128

        /**
         * IO任务等待队列容量
         */
        private const val IO_QUEUE_CAPACITY = 64

        /**
         * 网络请求等待队列容量
         */
        private const val NETWORK_QUEUE_CAPACITY = 128

        /**
         * 埋点队列容量
         */
        private const val BURIED_POINT_QUEUE_CAPACITY = 32 * 80

        /**
         * 普通单队列
         */
        private const val NORMAL_SINGLE_QUEUE_CAPACITY = 256

        /**
         * WebSocket请求等待队列容量
         */
        private const val WS_CALL_QUEUE_CAPACITY = 2000

        /**
         * Bound to the main looper. removeAllCallbacks clears everything queued on this handler,
         * including posts from any other caller of these helpers.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Started in the init block. Rejection reports run on this thread, not on the pool thread
         * that hit the rejection.
         */
        private val logHandlerThread = HandlerThread("FExecutorLogHandler")
        private var logHandler: Handler? = null

        @JvmField
        val computationExecutor = ThreadExecutor(COMPUTATION_KEY, WHAT_COMPUTATION)
        @JvmField
        val ioExecutor = ThreadExecutor(IO_KEY, WHAT_IO)
        @JvmField
        val networkExecutor = ThreadExecutor(NETWORK_KEY, WHAT_NETWORK)

        @JvmField
        val wsCallExecutor = ThreadExecutor(WS_CALL_EQUEUE_KEY, WHAT_WS_CALL_EQUEUE)
        @JvmField
        val buriedPointExecutor = ThreadExecutor(BURIED_POINT_KEY, WHAT_BURIED_POINT)
        /**
         * A plain pool assigned in the init block, not a ThreadExecutor, so it is never rebuilt
         * after shutdown and keeps DiscardOldestPolicy. When its 256-slot queue is full, the
         * oldest waiting task is dropped to admit the new one.
         */
        @JvmField
        val normalSingleExecutor: ThreadPoolExecutor

        @JvmStatic
        fun removeAllCallbacks() {
            mainHandler.removeCallbacksAndMessages(null)
        }

        @JvmStatic
        fun removeCallback(runnable: Runnable?) {
            // The !! turns a null argument into a NullPointerException.
            mainHandler.removeCallbacks(runnable!!)
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            // Runs inline when already on the main thread, so the runnable finishes before this
            // returns; from any other thread it is only queued.
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                mainHandler.post(runnable)
            } else {
                runnable.run()
            }
        }

        @JvmStatic
        fun postDelayed(runnable: Runnable?, delayMillis: Long) {
            // Always posts, even from the main thread, unlike runOnMainThread. A null runnable
            // throws NullPointerException.
            mainHandler.postDelayed(runnable!!, delayMillis)
        }


        @JvmStatic
        fun postAtFrontOfQueue3(runnable: Runnable): Boolean {
            // Returns the result of the post, or true after running inline on the main thread. A
            // front-of-queue post goes ahead of messages already waiting.
            return if (Thread.currentThread() != Looper.getMainLooper().thread) {
                mainHandler.postAtFrontOfQueue(runnable)
            } else {
                runnable.run()
                true
            }
        }

        // 初始化计算任务线程池
        private fun initComputationExecutor(): ThreadPoolExecutor {
            val computationThreadFactory =  ComputationThreadFactory()
            val handler = DiscardOldestPolicy()
            // Fair queue, so threads blocked on it are served in FIFO order.
            val workQueue = ArrayBlockingQueue<Runnable>(
                    COMPUTATION_QUEUE_CAPACITY, true)
            // Records the key, the rejection policy class name, the queue class name and the
            // keep-alive seconds for the rejection report. This replaces any earlier entry, so a
            // rebuilt pool starts from a new TaskState.
            executorStats[COMPUTATION_KEY] = TaskState().apply {
                setTitle(COMPUTATION_KEY)
                setLabel(handler.javaClass.simpleName)
                setText(workQueue.javaClass.simpleName)
                setCount(KEEP_ALIVE_SECONDS)
            }
            return ComputationPool(workQueue, computationThreadFactory, handler, COMPUTATION_CORE_POOL_SIZE,
                    COMPUTATION_MAX_POOL_SIZE, TimeUnit.SECONDS)
        }

        // 初始化IO任务线程池
        private fun initIOExecutor(): ThreadPoolExecutor {
            val ioThreadFactory =  IoThreadFactory()
            val workQueue = ArrayBlockingQueue<Runnable>(IO_QUEUE_CAPACITY, true)
            val handler = DiscardOldestPolicy()
            executorStats[IO_KEY] = TaskState().apply {
                setTitle(IO_KEY)
                setLabel(handler.javaClass.simpleName)
                setText(workQueue.javaClass.simpleName)
                setCount(KEEP_ALIVE_SECONDS)
            }
            return IoPool(workQueue, ioThreadFactory, handler, IO_CORE_POOL_SIZE,
                    IO_MAX_POOL_SIZE, TimeUnit.SECONDS)
        }

        private fun initNetworkExecutor(): ThreadPoolExecutor {
            val executor: ThreadPoolExecutor
            val networkThreadFactory =  NetworkThreadFactory()
            val handler = DiscardOldestPolicy()
            val workQueue = ArrayBlockingQueue<Runnable>(NETWORK_QUEUE_CAPACITY, true)
            executorStats[NETWORK_KEY] = TaskState().apply {
                setTitle(NETWORK_KEY)
                setLabel(handler.javaClass.simpleName)
                setText(workQueue.javaClass.simpleName)
                setCount(NETWORK_KEEP_ALIVE_SECONDS)
            }
            executor = NetworkPool(workQueue, networkThreadFactory, handler, TimeUnit.SECONDS)
            // Lets the 48 core threads die too after 300 idle seconds.
            executor.allowCoreThreadTimeOut(true)
            return executor
        }

        private fun initWsCallExecutor(): ThreadPoolExecutor {
            val executor: ThreadPoolExecutor
            val wsCallThreadFactory =  WsCallThreadFactory()
            val handler = DiscardOldestPolicy()
            val workQueue = ArrayBlockingQueue<Runnable>(WS_CALL_QUEUE_CAPACITY, true)
            executorStats[WS_CALL_EQUEUE_KEY] = TaskState().apply {
                setTitle(WS_CALL_EQUEUE_KEY)
                setLabel(handler.javaClass.simpleName)
                setText(workQueue.javaClass.simpleName)
                setCount(KEEP_ALIVE_SECONDS)
            }
            // Single worker with a 2000-slot queue, so tasks run one at a time in submission
            // order. The 2001st outstanding task goes to the counting rejection handler.
            executor = WsCallPool(workQueue, wsCallThreadFactory, handler, TimeUnit.SECONDS)
            executor.allowCoreThreadTimeOut(true)
            return executor
        }

        // 初始化埋点任务线程池
        private fun initBuriedPointExecutor(): ThreadPoolExecutor {
            val computationThreadFactory = BuriedPointThreadFactory()
            // Capacity is 32 * 80 = 2560. Once the queue is full, DiscardOldestPolicy evicts the
            // oldest waiting task.
            var workQueue = ArrayBlockingQueue<Runnable>(
                    BURIED_POINT_QUEUE_CAPACITY, true)
            val handler = DiscardOldestPolicy()
            executorStats[BURIED_POINT_KEY] = TaskState().apply {
                setTitle(BURIED_POINT_KEY)
                setLabel(handler.javaClass.simpleName)
                setText(workQueue.javaClass.simpleName)
                setCount(KEEP_ALIVE_SECONDS)
            }
            return BuriedPointPool(workQueue, computationThreadFactory, handler,
                    TimeUnit.SECONDS)
        }

        /**
         * Runs after all the property initializers above, so the five instances already exist. If
         * starting the thread or creating the handler throws, logHandler stays null: rejections
         * are counted but never reported.
         */
        init {
            try {
                logHandlerThread.start()
                logHandler = object : Handler(logHandlerThread.looper) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        try {
                            // Only the four types that install the counting rejection handler are
                            // mapped. The entry's string form becomes the log text.
                            val currentTask = when (msg.what) {
                                WHAT_COMPUTATION -> executorStats[COMPUTATION_KEY]
                                WHAT_WS_CALL_EQUEUE-> executorStats[WS_CALL_EQUEUE_KEY]
                                WHAT_NETWORK -> executorStats[NETWORK_KEY]
                                WHAT_IO -> executorStats[IO_KEY]
                                else -> null
                            }
                            // Reports only when a logger is set and the stats entry exists.
                            // Exceptions thrown by the logger are swallowed, so the log thread
                            // keeps running.
                            if (!(logger == null || currentTask == null || logger == null)) {
                                logger?.onError("RejectedExecutionHandler :: $currentTask")
                            }
                        } catch (e:Exception){

                        }

                    }
                }
            } catch (e:Exception){

            }

            val requestQueueSize = 256
            val keepAliveTime: Long = 60
            val unit = TimeUnit.SECONDS
            val workQueue: BlockingQueue<Runnable> = ArrayBlockingQueue(requestQueueSize, true)

            val threadFactory = object : ThreadFactory {
                val namePrefix = "LbNormalSingle-Thread-"
                val threadCounter = AtomicInteger(1)

                override fun newThread(r: Runnable): Thread {
                    val result = Thread(r, namePrefix + threadCounter.getAndIncrement())
                    result.priority = 1 //设置最低优先级
                    return result
                }
            }
            val handler = ThreadPoolExecutor.DiscardOldestPolicy()
            // One thread at the lowest priority works a fair 256-slot queue, so tasks run strictly
            // one at a time.
            normalSingleExecutor = object : ThreadPoolExecutor(DEFAULT_CORE_POOL_SIZE, DEFAULT_MAX_POOL_SIZE,
                    keepAliveTime, unit, workQueue, threadFactory, handler) {
                override fun afterExecute(r: Runnable?, t: Throwable?) {
                    super.afterExecute(r, t)
                }
            }

            // Recorded like the other pools' entries, but no Message.what maps to it, so the log
            // handler never reports it.
            executorStats[NORMAL_SINGLE_KEY] = TaskState().apply {
                setTitle(NORMAL_SINGLE_KEY)
                setLabel(normalSingleExecutor.rejectedExecutionHandler.javaClass.simpleName)
                setText(normalSingleExecutor.queue.javaClass.simpleName)
                setCount(KEEP_ALIVE_SECONDS)
            }
        }

    }

    /**
     * Names each thread with the prefix plus a counter starting at 1, so the first is
     * LbComputation-Thread-1. A rebuilt pool gets a new factory and restarts the numbering.
     */
    class ComputationThreadFactory : ThreadFactory {
        val threadCounter = AtomicInteger(1)
        val namePrefix = "LbComputation-Thread-"

        override fun newThread(r: Runnable): Thread {
            val name = namePrefix + threadCounter.getAndIncrement()
            return Thread(r, name)
        }
    }

    class IoThreadFactory : ThreadFactory {
        val threadCounter = AtomicInteger(1)
        val namePrefix = "LbIO-Thread-"

        override fun newThread(r: Runnable): Thread {
            val name = namePrefix + threadCounter.getAndIncrement()
            return Thread(r, name)
        }
    }

    class NetworkThreadFactory : ThreadFactory {
        val threadCounter = AtomicInteger(1)
        val namePrefix = "LbNetwork-Thread-"

        override fun newThread(r: Runnable): Thread {
            val name = namePrefix + threadCounter.getAndIncrement()
            return Thread(r, name)
        }
    }

    /**
     * Uses the same prefix as NetworkThreadFactory, and each factory counts from 1 on its own, so
     * thread names alone don't tell these two pools apart.
     */
    class WsCallThreadFactory : ThreadFactory {
        val threadCounter = AtomicInteger(1)
        val namePrefix = "LbNetwork-Thread-"

        override fun newThread(r: Runnable): Thread {
            val name = namePrefix + threadCounter.getAndIncrement()
            return Thread(r, name)
        }
    }


    /**
     * Same naming scheme, but sets priority 1, Thread.MIN_PRIORITY.
     */
    class BuriedPointThreadFactory : ThreadFactory {
        val threadCounter = AtomicInteger(1)
        val namePrefix = "LbBuriedPoint-Thread-"

        override fun newThread(r: Runnable): Thread {
            val result = Thread(r, namePrefix + threadCounter.getAndIncrement())
            result.priority = 1 //设置最低优先级
            return result
        }
    }

    /**
     * Takes its sizes from the caller and fixes keep-alive at 60 of the given unit. afterExecute
     * only defers to the base class.
     */
    class ComputationPool(workQueue: ArrayBlockingQueue<Runnable>, computationThreadFactory: ComputationThreadFactory,
                          handler: DiscardOldestPolicy, corePoolSize: Int, maximumPoolSize: Int,
                          unit: TimeUnit) : ThreadPoolExecutor(corePoolSize, maximumPoolSize,
            KEEP_ALIVE_SECONDS.toLong(), unit, workQueue, computationThreadFactory, handler) {

        override fun afterExecute(r: Runnable?, t: Throwable?) {
            super.afterExecute(r, t)
        }
    }

    class IoPool(workQueue: ArrayBlockingQueue<Runnable>, ioThreadFactory: IoThreadFactory,
                 handler: DiscardOldestPolicy, corePoolSize: Int, maximumPoolSize: Int,
                 unit: TimeUnit) : ThreadPoolExecutor(corePoolSize, maximumPoolSize,
            KEEP_ALIVE_SECONDS.toLong(), unit, workQueue, ioThreadFactory, handler) {

        override fun afterExecute(r: Runnable?, t: Throwable?) {
            super.afterExecute(r, t)
        }
    }

    /**
     * Core size, max size and the 300-unit keep-alive are fixed here, not passed in.
     */
    class NetworkPool(workQueue: ArrayBlockingQueue<Runnable>, networkThreadFactory: NetworkThreadFactory,
                      handler: DiscardOldestPolicy, unit: TimeUnit) : ThreadPoolExecutor(
            NETWORK_CORE_POOL_SIZE, NETWORK_MAX_POOL_SIZE,
            NETWORK_KEEP_ALIVE_SECONDS.toLong(), unit, workQueue, networkThreadFactory, handler) {

        override fun afterExecute(r: Runnable?, t: Throwable?) {
            super.afterExecute(r, t)
        }
    }

    class WsCallPool(workQueue: ArrayBlockingQueue<Runnable>, networkThreadFactory: WsCallThreadFactory,
                     handler: DiscardOldestPolicy, unit: TimeUnit) : ThreadPoolExecutor(
            1, 1,
            KEEP_ALIVE_SECONDS.toLong(), unit, workQueue, networkThreadFactory, handler) {

        override fun afterExecute(r: Runnable?, t: Throwable?) {
            super.afterExecute(r, t)
        }
    }

    /**
     * Single worker, so tasks run one at a time in queue order.
     */
    class BuriedPointPool(workQueue: ArrayBlockingQueue<Runnable>, networkThreadFactory: BuriedPointThreadFactory,
                          handler: DiscardOldestPolicy, unit: TimeUnit) : ThreadPoolExecutor(
            1, 1,
            KEEP_ALIVE_SECONDS.toLong(), unit, workQueue, networkThreadFactory, handler) {

        override fun afterExecute(r: Runnable?, t: Throwable?) {
            super.afterExecute(r, t)
        }
    }
}
