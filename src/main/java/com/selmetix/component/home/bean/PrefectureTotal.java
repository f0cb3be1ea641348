/*
 * Holds one record that fastjson reads from or writes to JSON, with each annotated field bound to
 * the key named in its @JSONField rather than to its Java name. Many attributes come in triples:
 * an unqualified key plus matching _male and _female keys, each stored as its own independent
 * String that no code here ties to the others. Every accessor is a plain read or write of one
 * field, so the object keeps no derived state and checks no ranges or formats. Java serialization
 * works because every field is a String, an Integer or a boolean.
 */
package com.selmetix.component.home.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Numeric values use Integer rather than int, so a key absent from the JSON leaves the field null
 * instead of 0; callers that unbox a getter's result into an int get a NullPointerException on
 * that null and must check first.
 */
public class PrefectureTotal implements Serializable {

    /**
     * These key strings are what ties the class to the JSON. Renaming a Java field or accessor
     * leaves the binding intact, but editing a name value changes which key is read and written.
     */
    @JSONField(name = "pid")
    private Integer pid;

    @JSONField(name = "title")
    private String title;

    /**
     * pic_image and pic_size are both Strings, while size below is an Integer; no code here
     * relates pic_size to size, and each is filled only from its own key.
     */
    @JSONField(name = "pic_image")
    private String picImage;

    @JSONField(name = "pic_size")
    private String picSize;

    @JSONField(name = "size")
    private Integer size;

    @JSONField(name = "display")
    private String display;

    @JSONField(name = "sort")
    private Integer sort;

    @JSONField(name = "content")
    private String content;

    /**
     * gender is a single Integer. The _male/_female split in later fields exists only in key
     * names; nothing in this class picks one variant of a triple based on this value.
     */
    @JSONField(name = "gender")
    private Integer gender;

    @JSONField(name = "os")
    private String os;

    @JSONField(name = "vice_title")
    private String viceTitle;

    @JSONField(name = "vice_pic_image")
    private String vicePicImage;

    @JSONField(name = "app_version")
    private String appVersion;

    /**
     * is_hot and is_today are Integers, not booleans, so whatever number the JSON carries is kept
     * unchanged and no true/false reading is applied here.
     */
    @JSONField(name = "is_hot")
    private Integer isHot;

    @JSONField(name = "is_today")
    private Integer isToday;

    /**
     * First triple: annual_income, annual_income_male and annual_income_female, followed by the
     * same pattern for education, high, age and liked_count. Setting one member of a triple leaves
     * the other two untouched, usually null.
     */
    @JSONField(name = "annual_income")
    private String annualIncome;

    @JSONField(name = "education")
    private String education;

    @JSONField(name = "high")
    private String high;

    @JSONField(name = "age")
    private String age;

    /**
     * liked_count and its variants are Strings, so any arithmetic on them needs parsing, and
     * Integer.parseInt throws on null or on non-numeric text.
     */
    @JSONField(name = "liked_count")
    private String likedCount;

    @JSONField(name = "annual_income_male")
    private String annualIncomeMale;

    @JSONField(name = "education_male")
    private String educationMale;

    @JSONField(name = "high_male")
    private String highMale;

    @JSONField(name = "age_male")
    private String ageMale;

    @JSONField(name = "liked_count_male")
    private String likedCountMale;

    @JSONField(name = "annual_income_female")
    private String annualIncomeFemale;

    @JSONField(name = "education_female")
    private String educationFemale;

    @JSONField(name = "high_female")
    private String highFemale;

    @JSONField(name = "age_female")
    private String ageFemale;

    @JSONField(name = "liked_count_female")
    private String likedCountFemale;

    /**
     * is_education, is_house, is_car, is_identity and is_real are Integer values, each kept
     * separately from the String fields such as education; no code here keeps any of them
     * consistent with another field.
     */
    @JSONField(name = "is_education")
    private Integer isEducation;

    @JSONField(name = "is_house")
    private Integer isHouse;

    @JSONField(name = "is_car")
    private Integer isCar;

    @JSONField(name = "is_identity")
    private Integer isIdentity;

    @JSONField(name = "is_real")
    private Integer isReal;

    /**
     * hobby_types is kept as one String; nothing in this class splits or validates its contents.
     */
    @JSONField(name = "hobby_types")
    private String hobbyTypes;

    @JSONField(name = "tag")
    private Integer tag;

    /**
     * create_time is held as an Integer and is returned as given, with no conversion to any date
     * type.
     */
    @JSONField(name = "create_time")
    private Integer createTime;

    /**
     * The triples resume here with beauty and continue through marital_status, job,
     * plan_marry_time, abode, native_place, constellation, zodiac, weight and children_status.
     */
    @JSONField(name = "beauty")
    private String beauty;

    @JSONField(name = "beauty_male")
    private String beautyMale;

    @JSONField(name = "beauty_female")
    private String beautyFemale;

    @JSONField(name = "marital_status")
    private String maritalStatus;

    @JSONField(name = "marital_status_male")
    private String maritalStatusMale;

    @JSONField(name = "marital_status_female")
    private String maritalStatusFemale;

    @JSONField(name = "job")
    private String job;

    @JSONField(name = "job_male")
    private String jobMale;

    @JSONField(name = "job_female")
    private String jobFemale;

    @JSONField(name = "plan_marry_time")
    private String planMarryTime;

    @JSONField(name = "plan_marry_time_male")
    private String planMarryTimeMale;

    @JSONField(name = "plan_marry_time_female")
    private String planMarryTimeFemale;

    @JSONField(name = "abode")
    private String abode;

    @JSONField(name = "abode_male")
    private String abodeMale;

    @JSONField(name = "abode_female")
    private String abodeFemale;

    @JSONField(name = "native_place")
    private String nativePlace;

    @JSONField(name = "native_place_male")
    private String nativePlaceMale;

    @JSONField(name = "native_place_female")
    private String nativePlaceFemale;

    @JSONField(name = "constellation")
    private String constellation;

    @JSONField(name = "constellation_male")
    private String constellationMale;

    @JSONField(name = "constellation_female")
    private String constellationFemale;

    @JSONField(name = "zodiac")
    private String zodiac;

    @JSONField(name = "zodiac_male")
    private String zodiacMale;

    @JSONField(name = "zodiac_female")
    private String zodiacFemale;

    @JSONField(name = "weight")
    private String weight;

    @JSONField(name = "weight_male")
    private String weightMale;

    @JSONField(name = "weight_female")
    private String weightFemale;

    /**
     * children_status declares its female variant before its male one, unlike the other triples;
     * binding goes by the annotated key, so field order makes no difference to parsing or output.
     */
    @JSONField(name = "children_status")
    private String childrenStatus;

    @JSONField(name = "children_status_female")
    private String childrenStatusFemale;

    @JSONField(name = "children_status_male")
    private String childrenStatusMale;

    /**
     * is_job is the last annotated field and, like the other is_ fields, stays null when its key
     * is absent.
     */
    @JSONField(name = "is_job")
    private Integer isJob;

    private boolean isSelect;

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicImage() {
        return picImage;
    }

    public void setPicImage(String picImage) {
        this.picImage = picImage;
    }

    public String getPicSize() {
        return picSize;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getViceTitle() {
        return viceTitle;
    }

    public void setViceTitle(String viceTitle) {
        this.viceTitle = viceTitle;
    }

    public String getVicePicImage() {
        return vicePicImage;
    }

    public void setVicePicImage(String vicePicImage) {
        this.vicePicImage = vicePicImage;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(String likedCount) {
        this.likedCount = likedCount;
    }

    public String getAnnualIncomeMale() {
        return annualIncomeMale;
    }

    public void setAnnualIncomeMale(String annualIncomeMale) {
        this.annualIncomeMale = annualIncomeMale;
    }

    public String getEducationMale() {
        return educationMale;
    }

    public void setEducationMale(String educationMale) {
        this.educationMale = educationMale;
    }

    public String getHighMale() {
        return highMale;
    }

    public void setHighMale(String highMale) {
        this.highMale = highMale;
    }

    public String getAgeMale() {
        return ageMale;
    }

    public void setAgeMale(String ageMale) {
        this.ageMale = ageMale;
    }

    public String getLikedCountMale() {
        return likedCountMale;
    }

    public void setLikedCountMale(String likedCountMale) {
        this.likedCountMale = likedCountMale;
    }

    public String getAnnualIncomeFemale() {
        return annualIncomeFemale;
    }

    public void setAnnualIncomeFemale(String annualIncomeFemale) {
        this.annualIncomeFemale = annualIncomeFemale;
    }

    public String getEducationFemale() {
        return educationFemale;
    }

    public void setEducationFemale(String educationFemale) {
        this.educationFemale = educationFemale;
    }

    public String getHighFemale() {
        return highFemale;
    }

    public void setHighFemale(String highFemale) {
        this.highFemale = highFemale;
    }

    public String getAgeFemale() {
        return ageFemale;
    }

    public void setAgeFemale(String ageFemale) {
        this.ageFemale = ageFemale;
    }

    public String getLikedCountFemale() {
        return likedCountFemale;
    }

    public void setLikedCountFemale(String likedCountFemale) {
        this.likedCountFemale = likedCountFemale;
    }

    public Integer getIsEducation() {
        return isEducation;
    }

    public void setIsEducation(Integer isEducation) {
        this.isEducation = isEducation;
    }

    public Integer getIsHouse() {
        return isHouse;
    }

    public void setIsHouse(Integer isHouse) {
        this.isHouse = isHouse;
    }

    public Integer getIsCar() {
        return isCar;
    }

    public void setIsCar(Integer isCar) {
        this.isCar = isCar;
    }

    public Integer getIsIdentity() {
        return isIdentity;
    }

    public void setIsIdentity(Integer isIdentity) {
        this.isIdentity = isIdentity;
    }

    public Integer getIsReal() {
        return isReal;
    }

    public void setIsReal(Integer isReal) {
        this.isReal = isReal;
    }

    public String getHobbyTypes() {
        return hobbyTypes;
    }

    public void setHobbyTypes(String hobbyTypes) {
        this.hobbyTypes = hobbyTypes;
    }

    public Integer getTag() {
        return tag;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    /**
     * Returns the boxed Integer as stored, so it is null when create_time was absent; unboxing
     * must check for that.
     */
    public Integer getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public String getBeauty() {
        return beauty;
    }

    public void setBeauty(String beauty) {
        this.beauty = beauty;
    }

    public String getBeautyMale() {
        return beautyMale;
    }

    public void setBeautyMale(String beautyMale) {
        this.beautyMale = beautyMale;
    }

    public String getBeautyFemale() {
        return beautyFemale;
    }

    public void setBeautyFemale(String beautyFemale) {
        this.beautyFemale = beautyFemale;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMaritalStatusMale() {
        return maritalStatusMale;
    }

    public void setMaritalStatusMale(String maritalStatusMale) {
        this.maritalStatusMale = maritalStatusMale;
    }

    public String getMaritalStatusFemale() {
        return maritalStatusFemale;
    }

    public void setMaritalStatusFemale(String maritalStatusFemale) {
        this.maritalStatusFemale = maritalStatusFemale;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobMale() {
        return jobMale;
    }

    public void setJobMale(String jobMale) {
        this.jobMale = jobMale;
    }

    public String getJobFemale() {
        return jobFemale;
    }

    public void setJobFemale(String jobFemale) {
        this.jobFemale = jobFemale;
    }

    public String getPlanMarryTime() {
        return planMarryTime;
    }

    public void setPlanMarryTime(String planMarryTime) {
        this.planMarryTime = planMarryTime;
    }

    public String getPlanMarryTimeMale() {
        return planMarryTimeMale;
    }

    public void setPlanMarryTimeMale(String planMarryTimeMale) {
        this.planMarryTimeMale = planMarryTimeMale;
    }

    public String getPlanMarryTimeFemale() {
        return planMarryTimeFemale;
    }

    public void setPlanMarryTimeFemale(String planMarryTimeFemale) {
        this.planMarryTimeFemale = planMarryTimeFemale;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getAbodeMale() {
        return abodeMale;
    }

    public void setAbodeMale(String abodeMale) {
        this.abodeMale = abodeMale;
    }

    public String getAbodeFemale() {
        return abodeFemale;
    }

    public void setAbodeFemale(String abodeFemale) {
        this.abodeFemale = abodeFemale;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getNativePlaceMale() {
        return nativePlaceMale;
    }

    public void setNativePlaceMale(String nativePlaceMale) {
        this.nativePlaceMale = nativePlaceMale;
    }

    public String getNativePlaceFemale() {
        return nativePlaceFemale;
    }

    public void setNativePlaceFemale(String nativePlaceFemale) {
        this.nativePlaceFemale = nativePlaceFemale;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getConstellationMale() {
        return constellationMale;
    }

    public void setConstellationMale(String constellationMale) {
        this.constellationMale = constellationMale;
    }

    public String getConstellationFemale() {
        return constellationFemale;
    }

    public void setConstellationFemale(String constellationFemale) {
        this.constellationFemale = constellationFemale;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getZodiacMale() {
        return zodiacMale;
    }

    public void setZodiacMale(String zodiacMale) {
        this.zodiacMale = zodiacMale;
    }

    public String getZodiacFemale() {
        return zodiacFemale;
    }

    public void setZodiacFemale(String zodiacFemale) {
        this.zodiacFemale = zodiacFemale;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightMale() {
        return weightMale;
    }

    public void setWeightMale(String weightMale) {
        this.weightMale = weightMale;
    }

    public String getWeightFemale() {
        return weightFemale;
    }

    public void setWeightFemale(String weightFemale) {
        this.weightFemale = weightFemale;
    }

    public String getChildrenStatus() {
        return childrenStatus;
    }

    public void setChildrenStatus(String childrenStatus) {
        this.childrenStatus = childrenStatus;
    }

    public String getChildrenStatusMale() {
        return childrenStatusMale;
    }

    public void setChildrenStatusMale(String childrenStatusMale) {
        this.childrenStatusMale = childrenStatusMale;
    }

    public String getChildrenStatusFemale() {
        return childrenStatusFemale;
    }

    public void setChildrenStatusFemale(String childrenStatusFemale) {
        this.childrenStatusFemale = childrenStatusFemale;
    }

    /**
     * The accessors for is_today, is_job and is_hot come last even though their fields are
     * declared earlier; the order of members in the class has no effect on JSON binding.
     */
    public Integer getIsToday() {
        return isToday;
    }

    public void setIsToday(Integer isToday) {
        this.isToday = isToday;
    }

    public Integer getIsJob() {
        return isJob;
    }

    public void setIsJob(Integer isJob) {
        this.isJob = isJob;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    /**
     * A boolean getter named isSelect() together with setSelect() forms a bean property called
     * select. Renaming either method changes the property name that accessor-based tools see.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select and the field isSelect, so the plain assignment needs no this
     * qualifier.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
