/*
 * Runs a coroutine body that executes the DAO's clear-images prepared statement once, inside a
 * database transaction, and returns Unit. create builds a fresh instance bound to the same
 * repository, and invoke calls create and then runs the body directly with Unit as the resumed
 * value.
 */
package app.history;

import com.google.android.gms.internal.ads.kb1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ClearCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ImageLoadResultRepository repository;

  public ClearCacheContinuation(ImageLoadResultRepository repository, Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ClearCacheContinuation(this.repository, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ClearCacheContinuation block = (ClearCacheContinuation) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    // The body contains no suspension point, so the statement has already run when invoke returns.
    block.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    kb1.p($result);
    ImageCacheDao dao = repository.getDao();
    RoomDatabase __db = dao.__db;
    __db.assertNotSuspendingTransaction();
    DeleteAdapter statement = dao.__preparedStmtOfClearImages;
    SupportSQLiteStatement stmt = statement.acquire();
    try {
      __db.beginTransaction();
      try {
        stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is handed back even when the delete
      // or the transaction throws.
      statement.release(stmt);
    }
    return Unit.INSTANCE;
  }
}
