package com.cyvoro.worker.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvoro.worker.runnable.UploadFileTask;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A single shared instance runs upload tasks on a fixed pool and records finished uploads.
 */
public class UploadManager {

    private static UploadManager sInstance = null;

    // 上传的初始状态
    static public final int UPLOAD_INIT = -1;
    // 上传开始
    static public final int UPLOAD_STARTED = 0;
    // 上传完成状态
    static public final int UPLOAD_COMPLETE = 1;
    // 上传失败状态
    static public final int UPLOAD_FAILED = 100;
    // 任务完成状态
    static public final int TASK_COMPLETE = 10000;

    private final OrderPicManager mOrderPicManager;

    private Context mContext;

    // Thread pool for upload work
    private ExecutorService sUploadThreadPool;

    private static Handler mHandler;

    // Thread pool sizes
    private static final int MAXIMUM_POOL_SIZE = 9;
    private static final int CORE_POOL_SIZE = 9;

    private static final int IMAGE_CACHE_SIZE = 1024 * 1024 * 4;

    // Sets the Time Unit to seconds
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    private static int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    static {
        // Created eagerly when the class loads. init must still be called before a finished upload
        // reaches the handler, since saving needs mContext.
        sInstance = new UploadManager();
    }

    private final HashMap<String, OrderPicManager.OrderPicItem> mUploadStates;

    private final Queue<UploadFileTask> mUploadFileTaskQueue;

    private UploadManager() {
        mUploadFileTaskQueue = new LinkedBlockingQueue<>();
        // Nine threads at most run uploads at once; further tasks wait in the executor's queue.
        sUploadThreadPool = Executors.newFixedThreadPool(MAXIMUM_POOL_SIZE);
        mUploadStates = new HashMap<>();
        mOrderPicManager = OrderPicManager.getInstance();

        // Bound to the main looper, so the picture record is always saved on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {

            /*
             * Saves the picture record of a completed upload on the main thread.
             */
            @Override
            public void handleMessage(Message message) {
                UploadFileTask task = (UploadFileTask) message.obj;
                if (message.what == UploadManager.UPLOAD_COMPLETE) {
                    mOrderPicManager.addOrderPic(mContext, task.getOrderPicItem());
                }
            }
        };
    }

    // Sets the context used by the shared instance
    static public void init(Context context) {
        sInstance.mContext = context;
    }


    /**
     * Handles state messages for an upload runnable
     *
     * @param task The upload task sending the message
     * @param state The state of the task
     */
    public void handleState(UploadFileTask task, int state) {
        /*
         * A completed upload is recorded and passed to the main thread. Started
         * and failed states are ignored; any other state is passed on as is.
         */
        switch (state) {
            // The upload finished
            case UPLOAD_COMPLETE:{
                OrderPicManager.OrderPicItem orderPic = task.getOrderPicItem();

                // Keyed by file URL, so a later upload of the same file replaces the earlier
                // entry.
                mUploadStates.put(task.getFileUrl(), orderPic);

                // Notify the main thread that the upload is done
                mHandler.obtainMessage(state, task).sendToTarget();
                break;
            }

            // In all other cases, check the state further
            default:
                int imageState = state;

                switch (imageState) {
                    // Started and failed states are dropped here and never reach the main thread.
                    case UPLOAD_STARTED:
                        break;
                    case UPLOAD_FAILED:
                        break;
                    // Forwarded states other than UPLOAD_COMPLETE have no effect in the handler.
                    default:
                        // Forward any other state to the main thread
                        mHandler.obtainMessage(state, task).sendToTarget();
                }
        }
    }

}
