/*
 * AspectJ aspect that times startup methods on the main thread and reports them to
 * AppStartMonitor. Its pointcuts select init methods of the application and helper classes, some
 * MainActivity lifecycle and setup methods, and LaunchActivity's on* methods. That advice funnels
 * through measureMethod, which keeps only calls longer than 1 ms. mainLoad is reported separately
 * as the start event, and a LaunchActivity onStart also builds the splash event after its own
 * timing.
 */
package global.melritec.android;

import com.melritec.performance.monitor.AppStartMonitor;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class LaunchMethodTimeAspect {
    private static final String tag = "LaunchMethodTimeAspect";

    /**
     * Keyed by the bare method name without class or parameters; each measured call overwrites its
     * entry, and entries are never removed.
     */
    private final Map<String, Long> methodStartTimes = new HashMap<>();


    /**
     * 处理启动阶段的方法执行时间记录
     *
     * @param joinPoint 连接点
     * @return 方法执行结果
     * @throws Throwable 如果方法执行出错
     */
    private Object measureMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        // 获取当前线程
        Thread currentThread = Thread.currentThread();

        // Off the main thread the method runs untimed, and nothing is stored in the map.
        if (!"main".equals(currentThread.getName())) {
            return joinPoint.proceed();
        }

        String methodName = joinPoint.getSignature().getName();
        AppStartMonitor appStartMonitor = AppStartMonitor.INSTANCE;
        // 记录方法开始时间
        long endTime = appStartMonitor.getTimeFromStart();
        // The start offset is stored before proceed; if proceed throws, the exception propagates
        // and no sub-task is recorded.
        methodStartTimes.put(methodName, endTime);

        Object result = joinPoint.proceed();
        // 记录方法结束时间
        endTime = appStartMonitor.getTimeFromStart();

        // With a start of 120 and an end of 122, the difference 2 exceeds 1 and a sub-task such as
        // "LBApplication.initX" from 120 to 122 is added; an end of 121 gives exactly 1 and is
        // dropped.
        if (endTime - methodStartTimes.get(methodName) > 1) {
            //耗时超过1ms才记录
            appStartMonitor.addSubTask(joinPoint.getSignature().getDeclaringType().getSimpleName() + "." + methodName, methodStartTimes.get(methodName), endTime);
        }
        return result;
    }

    /**
     * 监控 Application 类的特定方法的执行时间
     * 包括所有以 "init" 开头的方法以及 changeHostByLocal 方法
     */
    @Pointcut("execution(void global.melritec.android.LBApplication.init*(..))||execution(void global.melritec.android.LBApplication.changeHostByLocal())")
    public void applicationMethod() {

    }

    @Around("applicationMethod()")
    public Object aroundApplicationMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        // All three pointcut groups share measureMethod, so they follow the same thread and
        // duration rules.
        return measureMethod(joinPoint);
    }

    /**
     * 监控 InitHelper 类的初始化方法的执行时间
     */
    @Pointcut("execution(void global.melritec.android.InitHelper.init*(..))")
    public void initHelpMethod() {
    }

    @Around("initHelpMethod()")
    public Object aroundInitHelpMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        return measureMethod(joinPoint);
    }

    /**
     * 监控 MainActivity 的生命周期方法和初始化方法
     */
    @Pointcut("execution(void global.melritec.app.android.MainActivity.onCreate(..))||" +
            "execution(void global.melritec.app.android.MainActivity.onResume(..))||" +
            "execution(void global.melritec.app.android.MainActivity.initViews(..))||" +
            "execution(void global.melritec.app.android.MainActivity.initParams(..))")
    public void mainActivityMethod() {
    }

    @Around("mainActivityMethod()")
    public Object aroundMainActivityMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        return measureMethod(joinPoint);
    }

    /**
     * 监控 Application 的 mainLoad 方法的执行时间
     */
    @Pointcut("execution(void global.melritec.android.LBApplication.mainLoad())")
    public void mainLoadMethod() {
    }

    /**
     * 特殊处理 mainLoad 方法，计算当前时间点
     */
    @Around("mainLoadMethod()")
    public Object aroundMainLoadMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        AppStartMonitor appStartMonitor = AppStartMonitor.INSTANCE;
        // Unlike measureMethod, this timing ignores the thread and duration, and it is always
        // reported as "startEvent".
        long startTime = appStartMonitor.getTimeFromStart();
        Object result = joinPoint.proceed();
        long endTime = appStartMonitor.getTimeFromStart();
        appStartMonitor.buildStartEventTask("startEvent", startTime, endTime);
        return result;
    }

    @Pointcut("execution(* com.melritec.market.mvp.ui.fragment.MarketTabFragment.*(..))")
    public void marketTabFragmentMethod() {
    }

    @Around("marketTabFragmentMethod()")
    public Object aroundMarketTabFragmentMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        System.currentTimeMillis();
        Object result = joinPoint.proceed();
        System.currentTimeMillis();
        joinPoint.getSignature().getName();
        return result;
    }

    @Around("splashActivityMethod()")
    public Object aroundSplashActivityMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        // The local onCreate holds whichever on* method name matched, not only onCreate.
        String onCreate = joinPoint.getSignature().getName();
        // Timing is recorded before the splash event is built, so the splash event sees this
        // method's sub-task.
        Object result = measureMethod(joinPoint);
        if (onCreate.equals("onStart")) {
            AppStartMonitor appStartMonitor = AppStartMonitor.INSTANCE;
            appStartMonitor.buildSplashEventTask("启动页");
        }
        return result;
    }
    /**
     * Matches only void methods whose names start with "on" that LaunchActivity declares itself.
     */
    @Pointcut("execution(void global.melritec.android.LaunchActivity.on*(..))")
    public void splashActivityMethod() {}
}
