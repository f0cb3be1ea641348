/*
 * Carries a user's profile as one Serializable bean: personal details, photos, verification and
 * asset records, gifts, video data and account values. About half the fields can be both read and
 * written; the rest have getters only, so they get their values from however the object is built
 * outside this class. Values that look numeric, such as high, weight and age, are kept as strings,
 * and every field stays null or zero until it is set.
 */
package com.mt.marryyou.common.bean;

import java.util.ArrayList;

import com.mt.marryyou.module.mine.bean.Tag;

import com.mt.marryyou.module.gift.bean.Gift;

import com.mt.marryyou.module.mine.bean.VideoInfo;

import com.mt.marryyou.module.mine.bean.RealInfo;

import java.util.List;

import com.mt.marryyou.module.main.bean.HouseInfo;

import com.mt.marryyou.module.main.bean.EducationInfo;

import com.mt.marryyou.module.main.bean.CarInfo;

import com.mt.marryyou.module.live.bean.AnchorInfo;

import com.mt.marryyou.module.main.bean.Photo;

import com.mt.marryyou.module.main.bean.IdentityInfo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape;
 * adding, removing or retyping a field changes it, and older serialized copies then fail to read
 * back with InvalidClassException. Each non-null field object, such as Photo or Gift, must itself
 * be Serializable or writing throws NotSerializableException.
 */
public class BaseUserInfo implements Serializable {
    private String name;
    /**
     * An int with no range fixed in this class; setGender stores any value as given.
     */
    private int gender;
    private String birthday;
    /**
     * Kept as text, like weight and age, so callers that need a number must parse it and handle
     * null or non-numeric text.
     */
    private String high;
    private String annualIncome;
    private String abode;
    private String planMarryTime;
    private String education;
    private String native_place;
    private String maritalStatus;
    private String job;
    private String belief;
    private String drink;
    private String smoke;
    private String familyRanking;
    private String childrenStatus;
    private String weight;
    private String nation;
    private String aboutMe;
    private String wechat;
    /**
     * Photo objects are stored by reference; setAvatar and setCover keep the caller's instance, so
     * later changes to that instance show here.
     */
    private Photo avatar;
    private String familyDesc;
    private String jobPlan;
    private String emotionExperience;
    /**
     * uid and id are two separate string fields; nothing here derives one from the other, and only
     * uid has a setter.
     */
    private String uid;
    /**
     * Read-only in this class, unlike LoginUser, where the token can be set.
     */
    private String token;
    private long createTime;
    private Photo cover;
    private IdentityInfo identityInfo;
    private String constellation;
    private String age;
    private AnchorInfo anchorInfo;
    private EducationInfo educationInfo;
    private HouseInfo houseInfo;
    private CarInfo carInfo;
    private String giftMoney;
    /**
     * gift_num, giftMoney and the gifts list are independent fields; gift_num is not computed from
     * gifts.size(), so the two can differ.
     */
    private int gift_num;
    private List<Gift> gifts;
    private RealInfo realInfo;
    /**
     * Stored apart from the photos list; setPhotoCount does not touch photos, so the count and the
     * list size can disagree.
     */
    private int photoCount;
    private List<Photo> photos;
    private String matching_degree;
    private VideoInfo videoInfo;
    private String closeCode;
    /**
     * Declared as ArrayList so that setTags can hold its own copy of the tags.
     */
    private ArrayList<String> tags;
    private String pic;
    private String phone;
    private String matching_degree_content;
    private String houseName;
    private int balanceUcoin;
    private String member_fees_endtime;
    private String likeDesc;
    /**
     * video_start_time is an int while video_during is a long; the class fixes no unit for either
     * and does not relate the two.
     */
    private int video_start_time;
    private long video_during;
    private String id;
    private String visitDesc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getPlanMarryTime() {
        return planMarryTime;
    }

    public void setPlanMarryTime(String planMarryTime) {
        this.planMarryTime = planMarryTime;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getBelief() {
        return belief;
    }

    public void setBelief(String belief) {
        this.belief = belief;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getFamilyRanking() {
        return familyRanking;
    }

    public void setFamilyRanking(String familyRanking) {
        this.familyRanking = familyRanking;
    }

    public String getChildrenStatus() {
        return childrenStatus;
    }

    public void setChildrenStatus(String childrenStatus) {
        this.childrenStatus = childrenStatus;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public String getFamilyDesc() {
        return familyDesc;
    }

    public void setFamilyDesc(String familyDesc) {
        this.familyDesc = familyDesc;
    }

    public String getJobPlan() {
        return jobPlan;
    }

    public void setJobPlan(String jobPlan) {
        this.jobPlan = jobPlan;
    }

    public String getEmotionExperience() {
        return emotionExperience;
    }

    public void setEmotionExperience(String emotionExperience) {
        this.emotionExperience = emotionExperience;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCover(Photo cover) {
        this.cover = cover;
    }

    public IdentityInfo getIdentityInfo() {
        return identityInfo;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public String getAge() {
        return age;
    }

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public EducationInfo getEducationInfo() {
        return educationInfo;
    }

    public HouseInfo getHouseInfo() {
        return houseInfo;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public String getGiftMoney() {
        return giftMoney;
    }

    public Photo getCover() {
        return cover;
    }

    public int getGift_num() {
        return gift_num;
    }

    /**
     * Returns the stored list itself, or null if none was filled, so changes made through it alter
     * this object.
     */
    public List<Gift> getGifts() {
        return gifts;
    }

    public RealInfo getRealInfo() {
        return realInfo;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    /**
     * Returns the stored list itself, or null if none was filled, so adding or removing photos
     * through it does not update photoCount.
     */
    public List<Photo> getPhotos() {
        return photos;
    }

    public String getMatching_degree() {
        return matching_degree;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public String getCloseCode() {
        return closeCode;
    }

    /**
     * Returns the internal copy made by setTags rather than a new copy, so callers that add or
     * remove tags change this object's list; null when never set or set to null.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public String getPic() {
        return pic;
    }

    public String getPhone() {
        return phone;
    }

    public void setEducationInfo(EducationInfo educationInfo) {
        this.educationInfo = educationInfo;
    }

    public String getMatching_degree_content() {
        return matching_degree_content;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getBalanceUcoin() {
        return balanceUcoin;
    }

    public String getMember_fees_endtime() {
        return member_fees_endtime;
    }

    /**
     * Copies the list, so later changes to the caller's list do not show here, and an unmodifiable
     * input becomes a modifiable ArrayList; null stays null. For example, passing
     * Arrays.asList("a", "b") stores a new two-element ArrayList.
     */
    public void setTags(List<String> tags) {
        this.tags = tags == null ? null : new ArrayList<>(tags);
    }

    public String getLikeDesc() {
        return likeDesc;
    }

    public int getVideo_start_time() {
        return video_start_time;
    }

    public long getVideo_during() {
        return video_during;
    }

    public String getId() {
        return id;
    }

    public String getVisitDesc() {
        return visitDesc;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }
}
