// Stand-in for okhttps-fastjson (not served): OkHttps finds its JSON convertor through this provider; the work is
// done by the served cn.zhxu:data-fastjson convertor.
package cn.zhxu.okhttps.fastjson;

import cn.zhxu.data.fastjson.FastjsonDataConvertor;
import cn.zhxu.okhttps.ConvertProvider;
import cn.zhxu.okhttps.MsgConvertor;

public class FastjsonConvertProvider implements ConvertProvider {

    @Override
    public MsgConvertor getConvertor() {
        return new Convertor();
    }

    static class Convertor extends FastjsonDataConvertor implements MsgConvertor {
        @Override
        public String mediaType() {
            return "application/json; charset={charset}";
        }
    }
}
