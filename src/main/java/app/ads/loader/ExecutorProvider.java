package app.ads.loader;

import java.util.concurrent.Executor;

/**
 * 执行提供者接口。
 *
 * <p>提供执行器实例，用于统一管理异步任务执行。</p>
 *
 */
public interface ExecutorProvider {
    /**
     * 获取常规执行器。
     *
     * @return Executor实例，用于执行常规任务
     */
    Executor getExecutor();

    /**
     * 获取任务运行器。
     *
     * @return TaskRunner实例
     */
    TaskRunner getSchedule();
}
