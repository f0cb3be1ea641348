/*
 * AIDL interface in its generated form:
 * interface IUploadStateChangedListener { void onComplete(in List<String> path); void onProgress(float progress); void onError(); }
 */
package com.selmetix.base.aidl;

/**
 * Callback interface through which the upload side reports progress as a float, completion with a
 * list of path strings, and failure with no data; Stub receives these calls in the listener's
 * process and Proxy sends them from the other.
 */
public interface IUploadStateChangedListener extends android.os.IInterface {
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.selmetix.base.aidl.IUploadStateChangedListener {
    /**
     * A different descriptor from the manager's, so a parcel meant for one interface fails the
     * token check of the other.
     */
    private static final java.lang.String DESCRIPTOR = "com.selmetix.base.aidl.IUploadStateChangedListener";

    /** Construct the stub at attach it to the interface. */
    public Stub() {
      // Attaching under the descriptor lets a listener passed within one process be called
      // directly rather than through a Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.selmetix.base.aidl.IUploadStateChangedListener interface,
     * generating a proxy if needed.
     */
    public static com.selmetix.base.aidl.IUploadStateChangedListener asInterface(android.os.IBinder obj) {
      // A null binder maps to a null listener, which IUploadFileManager's Stub passes on as is.
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof com.selmetix.base.aidl.IUploadStateChangedListener))) {
        return ((com.selmetix.base.aidl.IUploadStateChangedListener) iin);
      }
      return new com.selmetix.base.aidl.IUploadStateChangedListener.Stub.Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onComplete: {
          data.enforceInterface(descriptor);
          java.util.List<java.lang.String> _arg0;
          // Builds a new list from the parcel; a null list written by the proxy comes back as
          // null.
          _arg0 = data.createStringArrayList();
          this.onComplete(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onProgress: {
          data.enforceInterface(descriptor);
          float _arg0;
          // The float is passed on unchanged; no range is enforced on either side.
          _arg0 = data.readFloat();
          this.onProgress(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onError: {
          data.enforceInterface(descriptor);
          // onError carries nothing beyond the interface token.
          this.onError();
          reply.writeNoException();
          return true;
        }
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    /**
     * Sending end for a listener in another process; each call blocks in transact until the
     * listener's process replies, so a slow listener holds up the reporting thread.
     */
    private static class Proxy implements com.selmetix.base.aidl.IUploadStateChangedListener {
      private android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      public java.lang.String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override
      public void onComplete(java.util.List<java.lang.String> path) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeStringList writes the element count then each string, matching
          // createStringArrayList in Stub.
          _data.writeStringList(path);
          mRemote.transact(Stub.TRANSACTION_onComplete, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onProgress(float progress) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeFloat(progress);
          mRemote.transact(Stub.TRANSACTION_onProgress, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void onError() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
          // Even a call with no arguments waits for the reply and rethrows a remote exception
          // here.
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }

    /**
     * Codes follow declaration order from FIRST_CALL_TRANSACTION: onComplete +0, onProgress +1,
     * onError +2; both ends must share this numbering.
     */
    static final int TRANSACTION_onComplete = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onProgress = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }

  /**
   * Each callback may throw RemoteException, for example DeadObjectException once the listener's
   * process has died, so the reporting side must handle it.
   */
  public void onComplete(java.util.List<java.lang.String> path) throws android.os.RemoteException;

  public void onProgress(float progress) throws android.os.RemoteException;

  public void onError() throws android.os.RemoteException;
}
