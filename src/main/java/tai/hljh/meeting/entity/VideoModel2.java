/*
 * Holds one video entry as three strings (a preview image address, a display title and a playable
 * video address) and supplies a fixed catalogue of such entries through the static getData. Each
 * call to getData builds a fresh list of 17 new objects in a fixed insertion order, so a caller
 * that edits the list or its entries changes only its own copy. The fields are public and are also
 * reachable through plain getters and setters; both routes read and write the same storage. No
 * value is checked anywhere in the class.
 */
package tai.hljh.meeting.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Null, empty or malformed strings are stored and handed back unchanged, so a consumer that needs
 * a usable address or title must check it itself.
 */
public class VideoModel2 {
    /**
     * Address of the preview image. The field is public, so code can change it directly without
     * going through setImg, and both routes reach the same value.
     */
    public String img;
    /**
     * Human-readable text for the entry. The catalogue below fills it with display titles that are
     * not keys or identifiers, so nothing should look entries up by it.
     */
    public String title;
    /**
     * Address of the video stream. getData fills it with a full absolute address, query string
     * included, stored verbatim and never parsed here.
     */
    public String url;

    /**
     * Leaves all three fields null. The getters then return null rather than any default, so an
     * object built this way must have its fields set before its values are used.
     */
    public VideoModel2() {
    }

    /**
     * All three parameters share the type String, so the compiler cannot catch swapped arguments.
     * Position alone decides the field: image first, title second, url third.
     */
    public VideoModel2(String img, String title, String url) {
        this.img = img;
        this.title = title;
        this.url = url;
    }


    /**
     * Builds the catalogue from scratch on every call instead of caching it. Two calls therefore
     * return distinct lists whose elements are distinct objects, and a setter called on an entry
     * from one list does not show in the other. The result is a growable ArrayList, so callers may
     * add, remove or reorder entries freely. With the 17 additions below, size() is 17, get(0) is
     * the first entry added and get(16) the last.
     */
    public static List<VideoModel2> getData(){
        // Starts empty and grows on its own as entries are appended. No size is fixed in advance,
        // so adding or deleting entries below needs no other change.
        List<VideoModel2> dataList = new ArrayList<>();
        // Every entry goes through the three-argument constructor, so each string's position
        // decides its field: image address, then title, then video address. The strings are kept
        // exactly as written, including their percent-encoded query parameters. Nothing here
        // decodes, shortens or validates them, so they reach callers in this exact form. The first
        // five entries, from here down, take indices 0 to 4.
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1325991997%2C2839748581%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=b88f3f9731fe68682205f9e42466b3a7",
                "蛋仔派对巅峰赛226：冰川流动最强攻略，第一坐王座没毛病吧！",
                "https://vd3.bdstatic.com/mda-qftaergi4fkt9jdn/cae_h264/1719565438792751336/mda-qftaergi4fkt9jdn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720176740-0-0-67a99d38ef1802b2462fde4b03833c4a&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3140347646&vid=3948624882270374001&klogid=3140347646&abtest="
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3991791806%2C2438391200%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D2B45326A09523DEF0B55D01B0000C091&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=cf9dae059ec86136f2fe7bdd2bf85033",
                "艾尔登法环新手攻略:开局如何快速刷卢恩100W,成为十里坡剑圣!",
                "https://vd3.bdstatic.com/mda-qbni2rvqp0pzwb1a/360p/h264/1708692358364266454/mda-qbni2rvqp0pzwb1a.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720176856-0-0-03ebb92b90587ca451ee2092f214fc22&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3256608645&vid=15709162083695235403&klogid=3256608645&abtest="
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3332725577%2C1773794906%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a1c35d0e61e42f30dc6d2831d460541f",
                "「艾尔登法环」法术流派最强开局流程攻略，一小时形成碾压战力",
                "https://vd3.bdstatic.com/mda-qc66mh158g368mmx/360p/h264/1709787125529752704/mda-qc66mh158g368mmx.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720176906-0-0-90f95813c2f804f16af96fb54fa5707a&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3306207170&vid=16634971021616875842&klogid=3306207170&abtest="
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2966535013%2C3694668153%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=4a8df5fb5244c198f57dc6d43cf7b2b5",
                "艾尔登法环全boss无伤解析流程攻略 禁骨灰 禁召唤 接肢葛瑞克",
                "https://vd3.bdstatic.com/mda-ph89wfy0bicpqcrd/360p/h264/1691565117608163363/mda-ph89wfy0bicpqcrd.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720176939-0-0-a05b291568a10132a35606a96ba74a72&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3338958911&vid=6423918082228687955&klogid=3338958911&abtest=101830_1-102148_1-17451_2"
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2196658429%2C2762721861%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=956a26ceb87d8e8ba7507410102b9f04",
                "「艾尔登法环」信仰战流派从零开始最强开局流程攻略",
                "https://vd3.bdstatic.com/mda-qd19t2iyvsj6rfes/360p/h264/1712043396632582461/mda-qd19t2iyvsj6rfes.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720176974-0-0-ee4c9305c21068d5a957c7a2aadc4bd5&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3374324364&vid=10741616304668392452&klogid=3374324364&abtest="
        ));

        // Blank lines split the entries into visual blocks only; the list is one flat sequence.
        // This block continues it at indices 5 to 8. Inserting an entry earlier in the method
        // shifts the index of every entry after it.
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D159353030%2C1841348835%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=6972276c7514f1de1d44300ae162ab84",
                "魔兽世界新手一听就懂，1到80快速升级攻略",
                "https://vd3.bdstatic.com/mda-qfqmisgr5nfr0yha/cae_h264/1719329200541249322/mda-qfqmisgr5nfr0yha.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177073-0-0-a6474fa83e1190cc7b50fa56032aeed9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3473174692&vid=17029655240616110521&klogid=3473174692&abtest="
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D383628787%2C645896801%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=22010ba336fa90836a77c37024b934fe",
                "魔兽探索赛季P2阶段，升级路线推荐，收集新符文优先级最高",
                "https://vd3.bdstatic.com/mda-qb7ndcsmim6bwnvq/cae_h264/1707549225049091227/mda-qb7ndcsmim6bwnvq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177096-0-0-5ba31a8c62c0545cfcc8dca6d1b254cd&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3496371126&vid=7805198284740257772&klogid=3496371126&abtest=101830_1-102148_1-17451_2"
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2416200980%2C3176524544%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=b2995740d6ce5c933e73e4d7b92fdb80",
                "神奇练级技巧,开局7级黑胖子,47力量深渊一打10!魔兽争霸3",
                "https://vd3.bdstatic.com/mda-nf9ghaztzitcznvp/360p/h264/1654862333900386647/mda-nf9ghaztzitcznvp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177140-0-0-e2dd777b9bcdb5d87632c9fe184d6847&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3539969625&vid=16626392040403091511&klogid=3539969625&abtest="
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D992384748%2C4198569269%26fm%3D222%26app%3D106%26f%3DPNG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e68b5cdb0979923aab36127db0f3e744",
                 "最后控制力太强了 魔兽争霸xiaoy解说infi 彩色",
                "https://vd3.bdstatic.com/mda-qg12yeedwfpmn4ae/cae_h264/1719888070188366408/mda-qg12yeedwfpmn4ae.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177167-0-0-83e4f111925f2379565fbb1addadde51&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3567500774&vid=8811897068351206409&klogid=3567500774&abtest=101830_1-102148_1-17451_2"
        ));


        // Nothing sorts the list, so insertion order is the only order a caller sees. A caller
        // that shows the list by position shows these four entries at indices 9 to 12.
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2Fe0606fd876ad0a616f9365385bee2889.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=6ee882907ebce8b77a3a5a50350e1d60",
                "前期木制生存小基地初现雏形",
                "https://vd3.bdstatic.com/mda-pee5a51t6nkgjywn/cae_h264/1684238957810753761/mda-pee5a51t6nkgjywn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177207-0-0-5eee0a8787da0d159e87a28aff318808&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0007263255&vid=11838385605337986244&klogid=0007263255&abtest=101830_1-102148_1-17451_2"
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1495334488%2C3624195035%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=b695d1c4c22d13df3d902e6738269bd6",
                "环世界里残酷的中世纪战争",
                "https://vd3.bdstatic.com/mda-pjd5ci0zc9v11fdj/cae_h264/1697308502366833084/mda-pjd5ci0zc9v11fdj.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177225-0-0-f28ebe4e5c3bd5e9a510d671d9c39be2&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0025105553&vid=15387982038517165709&klogid=0025105553&abtest="
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2F1fd37d5cc785db8ad92a97b14350937b.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=8575d67b39df388f34db56beb6d8c064",
                "环世界菱形战壕防御工事",
                "https://vd3.bdstatic.com/mda-pewn5kh2e37ms9za/cae_h264/1685633635653266631/mda-pewn5kh2e37ms9za.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177255-0-0-51f177c1c7081d19ecd06765af2f6ef8&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0054944564&vid=10299905007816049944&klogid=0054944564&abtest=101830_1-102148_1-17451_2"
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2F8b487cd726043c6a35c437e1be8aaaa1.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a683e3ec665feaf6e262bf1c6d83b389",
                "三个智商不高的小人如何建立起定居点",
                "https://vd3.bdstatic.com/mda-pec43z7m78v3uqif/cae_h264/1684059902151534265/mda-pec43z7m78v3uqif.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177281-0-0-9c0795a7f06deb6c06581242361cabe6&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0081479836&vid=6127219617862821130&klogid=0081479836&abtest="
        ));

        // These two entries take indices 13 and 14. Their title strings contain full-width
        // brackets and other non-ASCII characters, which are stored as ordinary Java string text.
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D659362071%2C1559688959%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=1055ecce2c20a939f367c8a2253a1a05",
                "「黑暗之魂3」最经典的集大成魂类大作，全新包爽全剧情攻略解说",
                "https://vd3.bdstatic.com/mda-pdvc5jie3b12ksxi/360p/h264/1682843933655733514/mda-pdvc5jie3b12ksxi.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177333-0-0-7cda2679584cbb0313ca1d98517d9d3d&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0133071654&vid=6633824546510618035&klogid=0133071654&abtest="
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D603716578%2C415496062%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=f473b73bd5477bcfc676a2713065c2bf",
                "大狼解说《黑暗之魂3》EP-14能让人完美重生的重生之母-罗莎莉亚",
                "https://vd3.bdstatic.com/mda-pgsbg9762vh3cyum/360p/h264/1690445381085005344/mda-pgsbg9762vh3cyum.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177362-0-0-510ccae3069089501082874916b74060&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0162284595&vid=8243617327376021009&klogid=0162284595&abtest=101830_1-102148_1-17451_2"
        ));

        // The last two entries, at indices 15 and 16. Anything appended after them extends the
        // list beyond size 17, and callers that assume a fixed count would need to follow suit.
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2300895833%2C1262250582%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2742f4d2ce2ae28330e9fc62f0a478fc",
                "黑暗之魂3新手攻略，老玩家怀旧，五周目黑暗之魂白金攻略",
                "https://vd3.bdstatic.com/mda-nk2dxj0vanrbytzm/360p/h264/1667469554686062432/mda-nk2dxj0vanrbytzm.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177398-0-0-d71285f475bcbca3a5e5988d8af53b37&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0198825826&vid=13949269038276740674&klogid=0198825826&abtest="
        ));
        dataList.add(new VideoModel2("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F9b63e421d56116f31e6c57178e03c12c.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=69937b9a72884d8e44e1a0b8b1d9b9c3",
                "黑暗之魂Ⅲ 一无所有不死人实况攻略流程解说 猎龙铠甲",
                "https://vd3.bdstatic.com/mda-md3j059wh34tbfhy/cae_h264_nowatermark/1617545129/mda-md3j059wh34tbfhy.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1720177428-0-0-103cf81e7d3540905b5c7c55de4b820f&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0228250395&vid=1977277165827816907&klogid=0228250395&abtest=101830_1-102148_1-17451_2"
        ));

        // Returns the list built in this call. The class keeps no reference to it afterwards, so
        // the caller owns it outright.
        return dataList;
    }

    /**
     * Returns the public field as it stands. It may be null after the no-argument constructor or
     * after a direct assignment.
     */
    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Overwrites the field without any check. On an object that came from getData, the change
     * lives only in the list returned by that one call.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
