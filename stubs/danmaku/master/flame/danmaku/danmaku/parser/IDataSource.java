// Stand-in for DanmakuFlameMaster: the loaded danmaku data that a parser reads.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
