package app.history;

import com.google.android.gms.internal.ads.kb1;

import app.concurrent.CoroutineOwner;
import app.core.NavigationEvent;
import continuation.ContinuationHandle;
import coroutine.SuspendBlock;
import function.TwoArgFunction;
import sqlite.Statement;
import storage.Database;

public final class ClearCacheContinuation extends SuspendBlock implements TwoArgFunction {
  public final ImageLoadResultRepository repository;

  public ClearCacheContinuation(ImageLoadResultRepository repository, ContinuationHandle continuation) {
    super(2, continuation);
    this.repository = repository;
  }

  @Override
  public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
    return new ClearCacheContinuation(this.repository, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ClearCacheContinuation block = (ClearCacheContinuation) create((CoroutineOwner) p1, (ContinuationHandle) p2);
    NavigationEvent unit = NavigationEvent.INSTANCE;
    block.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    kb1.p($result);
    ImageCacheDao dao = repository.getDao();
    Database __db = dao.__db;
    __db.assertNotSuspendingTransaction();
    DeleteStatement statement = dao.__preparedStmtOfClearImages;
    Statement stmt = statement.acquire();
    try {
      __db.beginTransaction();
      try {
        stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      statement.release(stmt);
    }
    return NavigationEvent.INSTANCE;
  }
}
