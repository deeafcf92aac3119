// Stand-in for the application server's commit options: the server sets them per thread.
package com.guidewire.pl.system.transaction;

public class CommitOptions {
  private static final ThreadLocal<CommitOptions> THREAD_COMMIT_OPTIONS = new ThreadLocal<>();

  private final String transactionId;

  public CommitOptions(String transactionId) {
    this.transactionId = transactionId;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public static boolean hasThreadCommitOptions() {
    return THREAD_COMMIT_OPTIONS.get() != null;
  }

  public static CommitOptions getThreadCommitOptions() {
    return THREAD_COMMIT_OPTIONS.get();
  }

  /** Null clears the thread's options. */
  public static void setThreadCommitOptions(CommitOptions options) {
    THREAD_COMMIT_OPTIONS.set(options);
  }
}
