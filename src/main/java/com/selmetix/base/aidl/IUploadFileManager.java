/*
 * AIDL interface in its generated form:
 * interface IUploadFileManager { void registerUploadListener(IUploadStateChangedListener listener);
 *                                void unregisterUploadListener(IUploadStateChangedListener listener); }
 */
package com.selmetix.base.aidl;

/**
 * Binder interface for registering and unregistering an IUploadStateChangedListener with the
 * upload side; Stub is the receiving end that an implementation extends, and Proxy is the sending
 * end used for a binder in another process.
 */
public interface IUploadFileManager extends android.os.IInterface {
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.selmetix.base.aidl.IUploadFileManager {
    /**
     * Proxy writes this string as the first token of every call and Stub checks it, so both ends
     * must agree on it; it also keys the local lookup in asInterface.
     */
    private static final java.lang.String DESCRIPTOR = "com.selmetix.base.aidl.IUploadFileManager";

    /** Construct the stub at attach it to the interface. */
    public Stub() {
      // Registering this object under the descriptor lets asInterface in the same process hand it
      // back directly.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.selmetix.base.aidl.IUploadFileManager interface,
     * generating a proxy if needed.
     */
    public static com.selmetix.base.aidl.IUploadFileManager asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      // In the same process the lookup finds the attached Stub and calls skip parceling; otherwise
      // it returns null and a Proxy wraps the binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof com.selmetix.base.aidl.IUploadFileManager))) {
        return ((com.selmetix.base.aidl.IUploadFileManager) iin);
      }
      return new com.selmetix.base.aidl.IUploadFileManager.Stub.Proxy(obj);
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
        case TRANSACTION_registerUploadListener: {
          // A parcel whose token is not this descriptor is rejected with SecurityException.
          data.enforceInterface(descriptor);
          com.selmetix.base.aidl.IUploadStateChangedListener _arg0;
          // The listener arrives as a binder and is turned back into an interface, a Proxy when it
          // lives in another process; a null binder gives a null listener.
          _arg0 = com.selmetix.base.aidl.IUploadStateChangedListener.Stub.asInterface(data.readStrongBinder());
          this.registerUploadListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterUploadListener: {
          data.enforceInterface(descriptor);
          com.selmetix.base.aidl.IUploadStateChangedListener _arg0;
          _arg0 = com.selmetix.base.aidl.IUploadStateChangedListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterUploadListener(_arg0);
          reply.writeNoException();
          return true;
        }
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    /**
     * Each method packs the token and arguments into a pooled parcel, calls transact and reads the
     * reply.
     */
    private static class Proxy implements com.selmetix.base.aidl.IUploadFileManager {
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
      public void registerUploadListener(com.selmetix.base.aidl.IUploadStateChangedListener listener) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The listener crosses as its binder so the upload side can later call back into it;
          // null is sent as a null binder.
          _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
          // Flags 0 makes the call synchronous: transact blocks until the other side has replied.
          mRemote.transact(Stub.TRANSACTION_registerUploadListener, _data, _reply, 0);
          // Rethrows here an exception that the receiving side wrote into the reply.
          _reply.readException();
        } finally {
          // Both parcels go back to the pool even when transact or readException throws.
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void unregisterUploadListener(com.selmetix.base.aidl.IUploadStateChangedListener listener) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
          mRemote.transact(Stub.TRANSACTION_unregisterUploadListener, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, and both sides must use
     * the same numbering: register is +0, unregister is +1.
     */
    static final int TRANSACTION_registerUploadListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregisterUploadListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }

  public void registerUploadListener(com.selmetix.base.aidl.IUploadStateChangedListener listener) throws android.os.RemoteException;

  public void unregisterUploadListener(com.selmetix.base.aidl.IUploadStateChangedListener listener) throws android.os.RemoteException;
}
