/*
 * Relative URL paths for the API, grouped by feature area in nested interfaces whose fields are
 * implicit String constants. Each path starts with '/' and is appended to the base URL that
 * RequestConfigsCore sets after removing one trailing slash, so each join has a single slash. A
 * few entries embed a query string or brace placeholders, and some paths appear under more than
 * one name or group.
 */
package com.peltaza.lib.https.constants;

/**
 * 请求url   path
 */
public interface RequestPaths {

    /**
     * Login and account-entry endpoints, including face verification start, check and give-up
     * paths and the push-notice login.
     */
    interface Login {
        String getConfigs = "/configs";
        String postLogin = "/login";
        String postSmsCode = "/sms_code";
        String postFaqComplain = "/complain";
        String postCheckFreeLogin = "/check_phone";
        /**
         * Face ID lookups exist in three variants with different paths: this one,
         * User.getFaceInfoNameAuth and the one in Setting. Each is paired with its own sync path.
         */
        String getTencentFaceId = "/user/tencent/face_id_new_v2";

        String postTencentFaceGiveUp = "/face/give_up";  //放弃认证 请求
        String postTencentFaceCheck = "/user/tencent/sync_new_v2";  //认证确认
        String postJPushLogin = "/munotice/login";
        String postFaceAuthSubmit = "/user/new_face";
        String postLoginFaqFaceSubmit = "/complain_check_face";
    }

    /**
     * 个人中心
     */
    interface User {
        /**
         * Feedback problem-type list; submissions go to postFeedback.
         */
        String getFeedbackType = "/user/feedback/type";  //信息反馈 问题类型数组列表

        String getAvatarCheck = "/user/avatar";

        String userAllTag = "/user/hobby/all/tags"; //所有标签

        /**
         * Sits alongside userAllTag rather than replacing it, so callers choose one explicitly.
         */
        String userAllTagNew = "/user/hobby/all/tags_new"; //所有标签
        String getTagBg = "/user/hobby_tags/rand"; //标签随机背景图

        String visitedTask = "/user/new_visited";  //访客任务
        String getInfo = "/user/owner";
        String getExposureStatus = "/exposure/status";  //曝光信息
        String getExposureTake1 = "/exposure/new_draw"; //礼包1
        String getExposureTake2 = "/exposure/use_exposure"; //礼包2

        String hobbyTags = "/user/hobby/tags";
        String delTag = "/user/hobby/tags/del";
        String saveTag = "/user/hobby/tags/save";
        String postInfoSave = "/user/save";


        String postLoveStandardSave = "/user/mate";
        String postFeedback = "/user/feedback";

        /**
         * Same value as Dynamics.hotTagList; both names reach one endpoint.
         */
        String hotTagList = "/user/hobby_tags/hot_list";
        String addCustomTags = "/user/hobby_tags/add";

        String bossMate = "/msg/boss/mate";
        String videoList = "/msg/boss/video_list";
        String newLiked = "/user/new_liked";

        /**
         * Verification submissions each have their own path: video, ID picture, fully manual
         * real-name review, education, job, car and house.
         */
        String postAuthVideo = "/user/video"; //视频提交
        String postAuthIdCardMan = "/user/real_name/picture";
        //全人工审核提交接口
        String postAuthReal = "/user/real";
        String postAuthEdu = "/user/edu";
        String postAuthJob = "/user/job";
        String postAuthCar = "/user/car";
        String postAuthHouse = "/user/house";

        String getFaceInfoNameAuth = "/user/tencent/face_id_v2";
        String postFaceInfoNameCheck = "/user/tencent/sync_v2";

        String getDayTaskList = "/live/room/task_list";
        String postDayTake = "/live/room/task_reward";

        /**
         * getDaySignList and postDaySign share '/day/checkin'; only the HTTP method, GET or POST,
         * tells them apart.
         */
        String getDaySignList = "/day/checkin"; //GET 签到列表
        String postDaySign = "/day/checkin";  // POST 签到请求

        /**
         * Carries a fixed query string plus a {coin} placeholder that the caller fills before
         * sending, e.g. coin 100 gives '/user/package?type=46&coin=100'.
         */
        String getUbPriceList = "/user/package?type=46&coin={coin}";

        /**
         * The {type} placeholder is filled the same way; postUseExposure posts to the same path
         * without a query.
         */
        String getExposurePriceList = "/u/package?type={type}";
        String postUseExposure = "/u/package";

        String mutualList = "/user/mutual_list";
        String isLike = "/user/like";
        String vipbenefits = "/center/services_new";

        String dynamicsList = "/dynamics/v2/list"; //个人 动态列表
    }

    /**
     * msg
     */
    interface Msg {
        //打招呼设置
        String postHiSet = "/user/say_hello_content_save";
        /**
         * Fetches greeting content for editing; postHiSet saves it.
         */
        String getHiSetSamples = "/user/say_hello_content_edit";

        //漂流瓶功能入口
        String drift_bottle = "/msg/drift_bottle";

        /**
         * Pinned-contact paths: getTopUser reads, postUseTop applies, postUseTopUbPay pays with
         * coins and topNews lists.
         */
        String getTopUser = "/msg/get_user_tops"; //我的 置顶对象 获取
        String postUseTop = "/msg/top_record";

        String postUseTopUbPay = "/msg/top_charge";  //u币购买置顶

        String getSayHiUserList = "/user/say_hello/users"; //未打招呼用户列表

        String getMsgSettings = "/user/chat/limit";
        String getFriendStatus = "/user_info";
        String postChatRelation = "/msg/user/relation";
        String postChatCheck = "/user/chat_check";
        String postChatAvatarClick = "/user/chat_limit_avatar";
        String postLoginError = "/user/im_error";
        /**
         * Three report targets: users, dynamics posts and comments on posts.
         */
        String postReport1 = "/user/inform";
        String postReport2 = "/dynamics/inform";
        String postReport3 = "/dynamics/inform/comment";
        //置顶 对象列表 获取 接口
        String topNews = "/msg/top_news";
        String getMsgInit = "/msg/love_manager";
        String postMsgFloatShow = "/user/msg_float";
        String getOfficial = "/user/get_official";
        String getMsgCount = "/user/count";
        String getCheckExchangeWx = "/user/new_wechat";
        String getMsgLikeMeAvatars = "/user/liked_avatar";

        String getAddFriendCount = "/user/friend/count";
        String postAddFriend = "/user/friend/add";

        String getYueTakCount = "/user/talk_tips";
        String postLoveButlerAction = "/love_service/pull_strings_action";

        String scoop_drift = "/msg/scoop_drift"; //捞漂流瓶 信息获取
        String scoop_drift_response = "/msg/scoop_drift_response"; //捞漂流瓶  点击【邀请好友】 控制面板显示
        String throw_drift_bottle = "/msg/throw/drift_bottle"; // 扔漂流瓶
    }

    /**
     * pay
     */
    interface Pay {
        /**
         * Pay.promotionPackage has the same value as Home.promotionPackage.
         */
        String postVipTry = "/user/create_sign_contract";
        String postCreateOrder = "/user/order";
        String promotionPackage = "/user/promotion_package";
    }

    /**
     * Home
     */
    interface Home {
        String myLikes = "/user/likes";  //喜欢我的 列表
        String postLike = "/user/like_new"; //查询与您单项匹配!  新接口
        String newLikes = "/user/new_likes"; //查询与您单项匹配!
        String likeChoices = "/user/like_choices"; //收藏每日推荐!
        String choicesList = "/user/choices_list"; //每日推荐 收藏列表
        String feelList = "/user/feel_list";
        String choicesVisit = "/user/choices_visit"; //增加访问 每日推荐 个数
        String fourRecommend = "/user/four_recommend";
        String selectedList = "/user/selected_list"; //精选推荐

        String dataSyncDynamics = "/user/data_sync_dynamics"; //动态提醒

        String zeroElementPopup = "/u/zero_element_popup"; //弹窗
        String addHomeView = "/user/add_home_view";
        String wechatApply = "/user/wechat_apply";
        String popupAgree = "/user/popup_agree"; //点击同意

        String promotionPackage = "/user/promotion_package";
        String giveFlower = "/user/give_flower"; //送花
    }

    /**
     * 公共接口
     */
    interface Common {
        /**
         * Two upload endpoints. The image compression in RequestConfigs applies to any request
         * carrying file parameters, whichever path it targets.
         */
        String postUpload = "/upload";
        String postUpload2 = "/upload_h5";
        String postUp = "/idfv";
        String postUpOld = "/ifa";
        String postLogSubmit = "/log/save";
        String postNotificationStatus = "/user/notice_status";
        String activity = "/event";
        String postSmsRoute = "/sms_route_change";
    }

    /**
     * 动态相关
     */
    interface Dynamics {
        String videoDetail = "/msg/video/detail"; //视频详情
        String hotTagList = "/user/hobby_tags/hot_list"; //热门话题列表
        String hotListMore = "/user/hobby_tags/hot_list_more"; //热门话题搜索 列表
        String tagUserList = "/user/hobby/tags/user"; //按标签搜索用户 列表
        String userList = "/user/hobby_tags/user_list"; //用户推荐列表
        String report = "/dynamics/view/report"; //话题内容 举报
        String bossVideo = "/msg/boss/video";

    }

    /**
     * Setting
     * 设置
     */
    interface Setting {
        /**
         * Phone-change group: a mobile check, a face verification start and sync pair distinct
         * from Login's, and the change submission.
         */
        String getCheckPhone = "/check/mobile";
        String getTencentFaceId = "/tencent/face_id_change_v2";
        String postTencentFaceCheck = "/tencent/sync_change_v2";
        String postChangePhone = "/change_mobile";

    }

}
