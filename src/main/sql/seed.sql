-- Seed database: schema and invented sample rows (no real game's cards).
-- The build runs `sqlite3 target/seed.db < seed.sql` and ships the file without its first 16
-- bytes as the asset cards/Master+of+dogs.png. tbl_version is created and stamped "48" by
-- Database.open itself. Column names that are string resource texts:
--   name, occupation, type, rarity, expansion, cost, text, 攻击 (R.string.attack, the card
--   text), artist, card_id, notes, audio_id, ability_type, 费用 (R.string.cost) in
--   CardInfo.fromCursor; cost, rarity, type, occupation for the filters (cards_column_*).
-- The mana cost is in cost, 费用 and cost_int (sort key).
-- Values: occupation = cards_occupation_*, rarity = cards_rairty_*, type holds cards_type_* texts.

CREATE TABLE tbl_card_info(id INTEGER PRIMARY KEY, name TEXT, name_py TEXT,
  occupation TEXT, occupation_py TEXT, type TEXT, type_py TEXT, rarity TEXT, rairty_num INTEGER,
  cost INTEGER, cost_int INTEGER, 费用 INTEGER, attack_int INTEGER, life_int INTEGER, 攻击 TEXT,
  ability_type TEXT, card_id TEXT, audio_id TEXT, artist TEXT, expansion TEXT, text TEXT, notes TEXT);
CREATE TABLE tbl_sub_card_info(id INTEGER PRIMARY KEY, name TEXT, name_py TEXT,
  occupation TEXT, occupation_py TEXT, type TEXT, type_py TEXT, rarity TEXT, rairty_num INTEGER,
  cost INTEGER, cost_int INTEGER, 费用 INTEGER, attack_int INTEGER, life_int INTEGER, 攻击 TEXT,
  ability_type TEXT, card_id TEXT, audio_id TEXT, artist TEXT, expansion TEXT, text TEXT, notes TEXT,
  master TEXT);
CREATE TABLE tbl_card_group(id INTEGER PRIMARY KEY, card_group_id_int INTEGER, name TEXT,
  name_py TEXT, occupation TEXT, occupation_py TEXT, tactical_analysis TEXT);
CREATE TABLE tbl_card_group_cards(id INTEGER PRIMARY KEY, card_group_id_int INTEGER, name TEXT,
  amount INTEGER);
CREATE TABLE tbl_search_key(id INTEGER PRIMARY KEY, name TEXT, key TEXT, is_self INTEGER,
  id_int INTEGER);
CREATE TABLE tbl_essence_topic(id INTEGER PRIMARY KEY, title TEXT, content TEXT);
CREATE TABLE tbl_combo_info(id INTEGER PRIMARY KEY, cards TEXT, instruction TEXT);
CREATE TABLE tbl_mryp_info(id INTEGER PRIMARY KEY, card_id TEXT, usage TEXT, ms_background TEXT);
CREATE TABLE tbl_jjc_score(id INTEGER PRIMARY KEY, name TEXT, times_int INTEGER, type TEXT);

-- Helper tables (temp: not stored in the file).
CREATE TEMP TABLE cls(code TEXT, zh TEXT, py TEXT, ord INTEGER);
INSERT INTO cls VALUES ('dr','德鲁伊','deluyi',1),('hu','猎人','lieren',2),('ma','法师','fashi',3),
  ('pa','圣骑士','shengqishi',4),('pr','牧师','mushi',5),('ro','潜行者','qianxingzhe',6),
  ('sh','萨满祭司','samanjisi',7),('wl','术士','shushi',8),('wa','战士','zhanshi',9),
  ('ne','中立','zhongli',10);
CREATE TEMP TABLE rar(num INTEGER, zh TEXT);
INSERT INTO rar VALUES (1,'基本'),(2,'普通'),(3,'稀有'),(4,'史诗'),(5,'传说');
CREATE TEMP TABLE artists(k INTEGER, who TEXT);
INSERT INTO artists VALUES (0,'林巧'),(1,'莫远山'),(2,'周枫'),(3,'Ada Brook'),(4,'Kei Soto'),(5,'Rowan Vale');

-- cls, n, name, name_py, rarity 1..5, type, cost, attack, life, text, keyword
CREATE TEMP TABLE c(cls TEXT, n INTEGER, name TEXT, py TEXT, r INTEGER, t TEXT, cost INTEGER,
  atk INTEGER, hp INTEGER, txt TEXT, kw TEXT);
INSERT INTO c VALUES
('dr',1,'萌芽术','mengyashu',1,'法术',0,0,0,'本回合获得一个临时法力水晶。',''),
('dr',2,'藤蔓缠绕','tengmanchanrao',1,'法术',2,0,0,'使一个随从在下个回合无法攻击。','单控'),
('dr',3,'林间巨鹿','linjianjulu',1,'随从 野兽',3,3,4,'嘲讽','嘲讽'),
('dr',4,'松针骤雨','songzhenzhouyu',1,'法术',6,0,0,'对所有敌方随从造成3点伤害。','范围伤害'),
('dr',5,'苔藓精灵','taixianjingling',2,'随从',2,2,3,'战吼：抽一张牌。','过牌'),
('dr',6,'月光之径','yueguangzhijing',2,'法术',4,0,0,'造成4点伤害。','单解'),
('dr',7,'古树哨兵','gushushaobing',2,'随从',5,4,6,'嘲讽','嘲讽'),
('dr',8,'腐根树精','fugenshujing',3,'随从 亡者要塞',3,2,4,'亡语：召唤一个2/2的树苗。',''),
('dr',9,'万物复苏','wanwufusu',3,'法术',7,0,0,'为所有友方随从恢复4点生命值，抽两张牌。','过牌'),
('dr',10,'翡翠守望者','feicuishouwangzhe',4,'随从',8,6,8,'嘲讽。你的其他随从获得+1生命值。','嘲讽'),
('dr',11,'大地之母伊苏拉','dadizhimuyisula',5,'随从',10,10,10,'战吼：召唤两个5/5的远古树人。','群控'),
('hu',1,'追踪标记','zhuizongbiaoji',1,'法术',1,0,0,'使一个随从受到的伤害翻倍。','单控'),
('hu',2,'灰鬃猎犬','huizonglieqian',1,'随从 野兽',1,1,1,'冲锋','冲锋'),
('hu',3,'三连射','sanlianshe',1,'法术',3,0,0,'随机对敌人造成三次1点伤害。','范围伤害'),
('hu',4,'荒原豹','huangyuanbao',1,'随从 野兽',4,4,3,'冲锋','冲锋'),
('hu',5,'猎鹰长弓','lieyingchanggong',2,'武器',3,3,2,'',''),
('hu',6,'蛛网陷阱','zhuwangxianjing',2,'法术',2,0,0,'奥秘：当敌方随从攻击时，将其冻结。','单控'),
('hu',7,'雷鸣犀牛','leimingxiniu',2,'随从 野兽',5,5,4,'冲锋','冲锋'),
('hu',8,'机械猎鹰','jixielieying',3,'随从 机械',2,2,2,'亡语：抽一张牌。','过牌'),
('hu',9,'兽群呼唤','shouqunhuhuan',3,'法术',6,0,0,'召唤三只3/2的野狼。','群控'),
('hu',10,'巨鳄王','juewang',4,'随从 野兽',7,7,5,'战吼：消灭一个攻击力低于本随从的随从。','单解'),
('hu',11,'荒野之王雷格','huangyezhiwangleige',5,'随从 野兽',9,8,8,'你的野兽获得冲锋。','冲锋'),
('ma',1,'星火碎片','xinghuosuipian',1,'法术',1,0,0,'造成2点伤害。','单解'),
('ma',2,'寒霜涟漪','hanshuanglianyi',1,'法术',3,0,0,'冻结所有敌方随从。','群控'),
('ma',3,'学徒秘法师','xuetumifashi',1,'随从',2,2,2,'法术伤害+1','法强'),
('ma',4,'炽焰弹','chiyandan',1,'法术',4,0,0,'造成6点伤害。','单解'),
('ma',5,'冰晶傀儡','bingjingkuilei',2,'随从',3,3,5,'冻结任何受到其伤害的角色。','单控'),
('ma',6,'幻影分身','huanyingfenshen',2,'法术',2,0,0,'召唤两个0/2并具有嘲讽的幻影。','嘲讽'),
('ma',7,'流星火雨','liuxinghuoyu',2,'法术',7,0,0,'对所有敌方随从造成4点伤害。','范围伤害'),
('ma',8,'发条学者','fatiaoxuezhe',3,'随从 机械',3,2,3,'法术伤害+1','法强'),
('ma',9,'时光回溯','shiguanghuisu',3,'法术',0,0,0,'将一个随从移回其拥有者的手牌。','单控'),
('ma',10,'陨星冲击','yunxingchongji',4,'法术',10,0,0,'对所有随从造成10点伤害。','范围伤害'),
('ma',11,'大法师艾洛妮','dafashiailuoni',5,'随从',7,5,7,'回合结束时，将一张随机法术牌置入你的手牌。','过牌'),
('pa',1,'圣光祝福','shengguangzhufu',1,'法术',1,0,0,'使一个随从获得+3攻击力。',''),
('pa',2,'光明庇护','guangmingbihu',1,'法术',2,0,0,'使一个随从获得圣盾，抽一张牌。','过牌'),
('pa',3,'正义之锤','zhengyizhichui',1,'武器',4,4,2,'',''),
('pa',4,'银盾卫士','yindunweishi',1,'随从',5,4,5,'嘲讽，圣盾','嘲讽'),
('pa',5,'谦卑之誓','qianbeizhishi',2,'法术',1,0,0,'使一个随从的攻击力变为1。','单控'),
('pa',6,'白银侍从','baiyinshicong',2,'随从',3,3,3,'战吼：召唤一个1/1的白银新兵。',''),
('pa',7,'圣光审判','shengguangshenpan',2,'法术',8,0,0,'消灭所有随从。','范围伤害'),
('pa',8,'熔岩骑士','rongyanqishi',3,'随从 熔火山脉',3,3,4,'圣盾',''),
('pa',9,'复仇誓言','fuchoushiyan',3,'法术',5,0,0,'奥秘：当一个友方随从死亡时，使另一个随从获得+3/+2。',''),
('pa',10,'炽光之刃','chiguangzhiren',4,'武器',6,5,3,'每当你的英雄攻击，为其恢复5点生命值。',''),
('pa',11,'圣骑统领塔伦','shengqitonglingtalun',5,'随从',8,6,6,'嘲讽，圣盾，风怒','嘲讽'),
('pr',1,'治愈之光','zhiyuzhiguang',1,'法术',1,0,0,'恢复6点生命值。',''),
('pr',2,'暗影之触','anyingzhichu',1,'法术',2,0,0,'消灭一个攻击力小于或等于3的随从。','单解'),
('pr',3,'祈福修士','qifuxiushi',1,'随从',1,1,3,'每当一个随从获得治疗，抽一张牌。','过牌'),
('pr',4,'心灵窃取','xinlingqiequ',1,'法术',4,0,0,'复制对手牌库中的两张牌，置入你的手牌。','过牌'),
('pr',5,'圣洁之环','shengjiezhihuan',2,'法术',3,0,0,'对所有敌人造成2点伤害，为友方角色恢复2点生命值。','范围伤害'),
('pr',6,'光耀祭司','guangyaojisi',2,'随从',4,3,5,'',''),
('pr',7,'心灵低语','xinlingdiyu',2,'法术',0,0,0,'抽一张牌。','过牌'),
('pr',8,'暮光幼龙','muguangyoulong',3,'随从 龙',4,4,1,'战吼：你每有一张手牌，便获得+1生命值。',''),
('pr',9,'灵魂掌控','linghunzhangkong',3,'法术',10,0,0,'获得一个敌方随从的控制权。','单控'),
('pr',10,'虚空吞噬者','xukongtunshizhe',4,'随从',6,5,6,'战吼：沉默一个随从。','沉默'),
('pr',11,'暗影主教维兰','anyingzhujiaoweilan',5,'随从',7,7,7,'你的治疗效果改为造成伤害。',''),
('ro',1,'暗影突袭','anyingtuxi',1,'法术',0,0,0,'对一个未受伤的随从造成2点伤害。','单解'),
('ro',2,'淬毒短刃','cuiduduanren',1,'武器',1,2,2,'',''),
('ro',3,'烟雾弹','yanwudan',1,'法术',2,0,0,'将一个敌方随从移回其拥有者的手牌。','单控'),
('ro',4,'飞刃风暴','feirenfengbao',1,'法术',3,0,0,'对所有敌方随从造成1点伤害，抽一张牌。','范围伤害'),
('ro',5,'甲板小贼','jiabanxiaozei',2,'随从 海盗',1,1,2,'冲锋','冲锋'),
('ro',6,'暗巷刺客','anxiangcike',2,'随从',3,3,2,'潜行',''),
('ro',7,'致命剧毒','zhimingjudu',2,'法术',4,0,0,'你的武器获得+2攻击力。',''),
('ro',8,'独眼船长','duyanchuanzhang',3,'随从 海盗',2,2,3,'你的其他海盗获得+1攻击力。',''),
('ro',9,'暗影步法','anyingbufa',3,'法术',5,0,0,'将一个友方随从移回手牌，其法力值消耗减少2点。',''),
('ro',10,'夜幕之刃','yemuzhiren',4,'随从',6,5,4,'连击：消灭一个随从。','单解'),
('ro',11,'盗贼之王卡斯','daozeizhiwangkasi',5,'随从',4,4,4,'连击：获得一张对手牌库中的牌。','过牌'),
('sh',1,'石肤图腾','shifututeng',1,'随从 图腾',1,0,2,'嘲讽','嘲讽'),
('sh',2,'岩石震击','yanshizhenji',1,'法术',1,0,0,'沉默一个随从，然后对其造成1点伤害。','沉默'),
('sh',3,'风暴之怒','fengbaozhinu',1,'法术',2,0,0,'使一个友方角色获得风怒。',''),
('sh',4,'雷霆锁链','leitingsuolian',1,'法术',3,0,0,'对一个随从及其相邻随从造成2点伤害。','范围伤害'),
('sh',5,'烈焰图腾','lieyantuteng',2,'随从 图腾',2,0,3,'相邻的随从获得+2攻击力。',''),
('sh',6,'潮汐鱼人','chaoxiyuren',2,'随从 鱼人',3,2,4,'法术伤害+1','法强'),
('sh',7,'熔岩爆发','rongyanbaofa',2,'法术',5,0,0,'造成5点伤害。过载：(2)','单解'),
('sh',8,'深渊先知','shenyuanxianzhi',3,'随从 鱼人',4,3,4,'战吼：抽一张鱼人牌。','过牌'),
('sh',9,'蛙化术','wahuashu',3,'法术',6,0,0,'使一个随从变成0/1的青蛙。','单控'),
('sh',10,'风暴元素','fengbaoyuansu',4,'随从',5,5,5,'冲锋。过载：(2)','冲锋'),
('sh',11,'元素领主萨罗','yuansulingzhusaluo',5,'随从',9,7,9,'回合结束时，召唤一个随机图腾。','群控'),
('wl',1,'暗焰箭','anyanjian',1,'法术',1,0,0,'造成3点伤害。','单解'),
('wl',2,'小鬼仆从','xiaoguipucong',1,'随从 恶魔',1,2,1,'',''),
('wl',3,'暗影汲取','anyingjiqu',1,'法术',3,0,0,'抽两张牌，你的英雄受到2点伤害。','过牌'),
('wl',4,'深渊魔犬','shenyuanmoquan',1,'随从 恶魔',6,6,6,'嘲讽','嘲讽'),
('wl',5,'炼狱之火','lianyuzhihuo',2,'法术',4,0,0,'对所有角色造成3点伤害。','范围伤害'),
('wl',6,'魔犬幼崽','moquanyouzai',2,'随从 恶魔',2,3,2,'战吼：随机弃一张牌。',''),
('wl',7,'腐蚀诅咒','fushizuzhou',2,'法术',2,0,0,'在你的下个回合开始时，消灭一个敌方随从。','单解'),
('wl',8,'炼狱守卫','lianyushouwei',3,'随从 恶魔',5,4,6,'嘲讽','嘲讽'),
('wl',9,'魔能机甲','monengjijia',3,'随从 亡者要塞',3,3,4,'亡语：召唤一个随机恶魔。',''),
('wl',10,'深渊裂隙','shenyuanliexi',4,'法术',7,0,0,'消灭所有随从。','范围伤害'),
('wl',11,'恶魔领主格罗斯','emolingzhugeluosi',5,'随从 恶魔',9,7,9,'战吼：将你的英雄替换为恶魔领主。',''),
('wa',1,'回旋斩击','huixuanzhanji',1,'法术',1,0,0,'对所有随从造成1点伤害。','范围伤害'),
('wa',2,'锈蚀战斧','xiushizhanfu',1,'武器',2,3,2,'',''),
('wa',3,'坚盾壁垒','jiandunbilei',1,'法术',3,0,0,'获得5点护甲值，抽一张牌。','过牌'),
('wa',4,'致命一击','zhimingyiji',1,'法术',4,0,0,'消灭一个受伤的敌方随从。','单解'),
('wa',5,'狂暴战士','kuangbaozhanshi',2,'随从',2,2,3,'激怒：+2攻击力',''),
('wa',6,'铁拳教官','tiequanjiaoguan',2,'随从',3,2,4,'你的冲锋随从获得+1攻击力。',''),
('wa',7,'前线冲锋兵','qianxianchongfengbing',2,'随从',5,5,3,'冲锋','冲锋'),
('wa',8,'熔铸巨斧','rongzhujufu',3,'武器 熔火山脉',5,5,2,'',''),
('wa',9,'战斗怒吼','zhandounuhou',3,'法术',2,0,0,'使你的所有随从获得+1攻击力。',''),
('wa',10,'黑曜巨龙','heiyaojulong',4,'随从 龙',8,8,8,'战吼：获得8点护甲值。',''),
('wa',11,'战争之王格雷','zhanzhengzhiwanggelei',5,'随从',8,6,8,'战吼：对所有其他随从造成2点伤害。','范围伤害'),
('ne',1,'夜枭侦察兵','yexiaozhenchabing',1,'随从 野兽',2,2,1,'战吼：沉默一个随从。','沉默'),
('ne',2,'沼泽鱼人','zhaozeyuren',1,'随从 鱼人',1,2,1,'',''),
('ne',3,'持斧学徒','chifuxuetu',1,'随从',2,2,3,'',''),
('ne',4,'游荡吟游诗人','youdangyinyoushiren',1,'随从',2,1,3,'战吼：抽一张牌。','过牌'),
('ne',5,'铁壁守卫','tiebishouwei',1,'随从',3,2,5,'嘲讽','嘲讽'),
('ne',6,'山地巨熊','shandijuxiong',1,'随从 野兽',4,4,5,'',''),
('ne',7,'冲锋骑手','chongfengqishou',1,'随从',5,4,2,'冲锋','冲锋'),
('ne',8,'岩石巨人','yanshijuren',1,'随从',7,7,7,'',''),
('ne',9,'纸鹤信使','zhihexinshi',2,'随从',0,1,1,'亡语：抽一张牌。','过牌'),
('ne',10,'港口水手','gangkoushuishou',2,'随从 海盗',2,3,2,'',''),
('ne',11,'秘法学徒','mifaxuetu',2,'随从',3,3,2,'法术伤害+1','法强'),
('ne',12,'齿轮机器人','chilunjiqiren',2,'随从 机械',4,3,5,'嘲讽','嘲讽'),
('ne',13,'寂静修女','jijingxiunu',2,'随从',4,3,4,'战吼：沉默一个随从。','沉默'),
('ne',14,'竞技场勇士','jingjichangyongshi',2,'随从',6,6,5,'',''),
('ne',15,'狂热信徒','kuangrexintu',3,'随从',2,2,2,'每当你施放一个法术，获得+1攻击力。',''),
('ne',16,'烈焰术士','lieyanshushi',3,'随从',3,3,3,'战吼：造成1点伤害。','单解'),
('ne',17,'发明家助手','famingjiazhushou',3,'随从 齿轮大战',4,3,4,'战吼：抽一张牌。','过牌'),
('ne',18,'瘟疫亡灵','wenyiwangling',3,'随从 亡者要塞',5,4,4,'亡语：对所有随从造成1点伤害。','范围伤害'),
('ne',19,'铁甲巨魔','tiejiajumo',3,'随从',6,5,6,'嘲讽','嘲讽'),
('ne',20,'碧鳞幼龙','bilinyoulong',4,'随从 龙',5,4,6,'法术伤害+1','法强'),
('ne',21,'暴风守卫','baofengshouwei',4,'随从',7,6,6,'嘲讽，圣盾','嘲讽'),
('ne',22,'熔岩巨像','rongyanjuxiang',4,'随从 熔火山脉',6,6,7,'回合结束时，对一个随机敌人造成2点伤害。',''),
('ne',23,'时光巨龙诺斯','shiguangjulongnuosi',5,'随从 龙',9,8,8,'战吼：将一个角色的生命值变为8。','单控'),
('ne',24,'海盗王巴洛克','haidaowangbaluoke',5,'随从 海盗',6,5,5,'冲锋','冲锋'),
('ne',25,'深渊之主卡萨','shenyuanzhizhukasa',5,'随从',10,12,12,'战吼：消灭所有其他随从。','范围伤害'),
-- More neutral cards: with them, each class's arena pool of each rarity holds at least 20
-- names, which the draft's offer limit needs (JJCCardsSelector).
('ne',26,'青铜守钟人','qingtongshouzhongren',3,'随从',3,2,4,'嘲讽','嘲讽'),
('ne',27,'雾港信号员','wugangxinhaoyuan',3,'随从',2,1,3,'战吼：抽一张牌。','过牌'),
('ne',28,'铁杉伐木工','tieshanfamugong',3,'随从',4,4,3,'',''),
('ne',29,'沙丘掘墓人','shaqiujuemuren',3,'随从',3,3,2,'亡语：对一个随机敌人造成2点伤害。','单解'),
('ne',30,'灯塔看守者','dengtakanshouzhe',3,'随从',5,3,6,'嘲讽','嘲讽'),
('ne',31,'琥珀甲虫','hupojiachong',3,'随从 野兽',2,2,2,'冲锋','冲锋'),
('ne',32,'盐沼潜伏者','yanzhaoqianfuzhe',3,'随从 鱼人',3,3,3,'战吼：沉默一个随从。','沉默'),
('ne',33,'黄铜齿轮兵','huangtongchilunbing',3,'随从 机械',4,3,5,'',''),
('ne',34,'流浪占星师','liulangzhanxingshi',3,'随从',3,2,3,'法术伤害+1','法强'),
('ne',35,'灰烬小鬼','huijinxiaogui',3,'随从 恶魔',1,2,1,'',''),
('ne',36,'甲板厨师','jiabanchushi',3,'随从 海盗',3,3,3,'战吼：为你的英雄恢复3点生命值。',''),
('ne',37,'冰川巡游者','bingchuanxunyouzhe',3,'随从',5,5,4,'战吼：冻结一个敌方随从。','单控'),
('ne',38,'碎石投掷手','suishitouzhishou',3,'随从',4,3,3,'战吼：对所有敌方随从造成1点伤害。','范围伤害'),
('ne',39,'星象织网者','xingxiangzhiwangzhe',4,'随从',4,3,5,'法术伤害+2','法强'),
('ne',40,'深井看门人','shenjingkanmenren',4,'随从',6,4,8,'嘲讽','嘲讽'),
('ne',41,'风铃巫医','fenglingwuyi',4,'随从',3,2,4,'战吼：抽两张牌，随机弃一张牌。','过牌'),
('ne',42,'裂谷双头犬','liegushuangtouquan',4,'随从 野兽',5,5,5,'冲锋','冲锋'),
('ne',43,'紫晶幼龙','zijingyoulong',4,'随从 龙',4,3,5,'战吼：沉默一个随从。','沉默'),
('ne',44,'锈钉拾荒者','xiudingshihuangzhe',4,'随从 机械',2,2,3,'亡语：抽一张牌。','过牌'),
('ne',45,'潮声歌者','chaoshenggezhe',4,'随从 鱼人',4,3,4,'战吼：使一个随从在下个回合无法攻击。','单控'),
('ne',46,'焦土投石车','jiaotutoushiche',4,'随从 机械',6,5,5,'回合结束时，对所有敌方随从造成1点伤害。','范围伤害'),
('ne',47,'黑帆副官','heifanfuguan',4,'随从 海盗',4,4,3,'你的其他海盗获得+1/+1。',''),
('ne',48,'夜市商人','yeshishangren',4,'随从',2,1,2,'战吼：随机将一张中立牌置入你的手牌。','过牌'),
('ne',49,'苍穹守望者','cangqiongshouwangzhe',4,'随从',7,6,7,'嘲讽，圣盾','嘲讽'),
('ne',50,'骨笛吹奏者','gudichuizouzhe',4,'随从',5,4,4,'战吼：消灭一个攻击力为2或更低的随从。','单解'),
('ne',51,'地窟魔蝠','dikumofu',4,'随从 恶魔',3,4,2,'',''),
('ne',52,'迷雾召唤师','miwuzhaohuanshi',4,'随从',6,4,4,'战吼：召唤两个2/2的雾影。','群控'),
('ne',53,'熔渣傀儡','rongzhakuilei',4,'随从 熔火山脉',5,5,6,'',''),
('ne',54,'钟楼守夜人','zhongloushouyeren',4,'随从',3,3,3,'冲锋','冲锋'),
('ne',55,'钟表匠诺维克','zhongbiaojiangnuoweike',5,'随从 机械',5,4,5,'战吼：抽一张机械牌。','过牌'),
('ne',56,'雾海女王赛琳','wuhainuwangsailin',5,'随从 鱼人',6,5,6,'你的其他鱼人获得+2攻击力。',''),
('ne',57,'沙漠先知阿穆','shamoxianzhiamu',5,'随从',4,3,5,'法术伤害+2','法强'),
('ne',58,'铁匠大师布隆','tiejiangdashibulong',5,'随从',7,6,7,'嘲讽','嘲讽'),
('ne',59,'狂风领主佐拉','kuangfenglingzhuzuola',5,'随从',8,7,6,'冲锋，风怒','冲锋'),
('ne',60,'暗潮船长莫格','anchaochuanzhangmoge',5,'随从 海盗',5,5,4,'战吼：对所有敌方随从造成1点伤害。','范围伤害'),
('ne',61,'远古巨龙瑟拉','yuangujulongsela',5,'随从 龙',10,10,10,'战吼：沉默所有敌方随从。','沉默'),
('ne',62,'林地守护者欧文','lindishouhuzheouwen',5,'随从 野兽',6,5,5,'战吼：召唤两只2/2的狼。','群控'),
('ne',63,'炼金术士费兹','lianjinshushifeizi',5,'随从',3,2,3,'战吼：使一个随从的攻击力和生命值互换。','单控'),
('ne',64,'影刃刺客维拉','yingrencikeweila',5,'随从',4,4,3,'战吼：消灭一个受伤的随从。','单解'),
('ne',65,'吟游诗王罗南','yinyoushiwangluonan',5,'随从',5,3,6,'你每施放一个法术，抽一张牌。','过牌'),
('ne',66,'深渊魔导者伊克','shenyuanmodaozheyike',5,'随从 恶魔',7,6,6,'回合结束时，对所有其他随从造成2点伤害。','范围伤害'),
('ne',67,'守桥巨人格鲁','shouqiaojurengelu',5,'随从',9,8,9,'嘲讽','嘲讽'),
('ne',68,'机械霸主奥斯克','jixiebazhuaosike',5,'随从 机械',8,7,7,'亡语：召唤两个3/3的机械。','群控'),
('ne',69,'冰霜女巫妮娅','bingshuangnuwunia',5,'随从',6,4,6,'战吼：冻结所有敌方随从。','单控'),
('ne',70,'拾荒者之王托克','shihuangzhezhiwangtuoke',5,'随从',2,2,2,'亡语：将一张随机传说牌置入你的手牌。',''),
('ne',71,'码头搬运工','matoubanyungong',1,'随从',1,1,2,'',''),
('ne',72,'林间野猪','linjianyezhu',1,'随从 野兽',1,1,1,'冲锋','冲锋'),
('ne',73,'巡逻卫兵','xunluoweibing',1,'随从',3,3,3,'',''),
('ne',74,'河岸鱼人','heanyuren',1,'随从 鱼人',2,2,2,'',''),
('ne',75,'见习医师','jianxiyishi',1,'随从',2,1,3,'战吼：为一个角色恢复2点生命值。',''),
('ne',76,'城墙守备兵','chengqiangshoubeibing',1,'随从',4,2,6,'嘲讽','嘲讽'),
('ne',77,'铁蹄战马','tietizhanma',1,'随从 野兽',5,5,4,'冲锋','冲锋'),
('ne',78,'峡谷石人','xiagushiren',1,'随从',6,6,6,'',''),
('ne',79,'集市杂耍艺人','jishizashuayiren',2,'随从',2,2,2,'战吼：抽一张牌。','过牌'),
('ne',80,'洞穴蝙蝠','dongxuebianfu',2,'随从 野兽',1,1,2,'',''),
('ne',81,'锅炉工匠','guolugongjiang',2,'随从 机械',3,2,4,'嘲讽','嘲讽'),
('ne',82,'海雾斥候','haiwuchihou',2,'随从',2,2,1,'潜行',''),
('ne',83,'学院讲师','xueyuanjiangshi',2,'随从',4,3,4,'法术伤害+1','法强'),
('ne',84,'鱼人渔夫','yurenyufu',2,'随从 鱼人',2,2,3,'',''),
('ne',85,'夜行灰鸮','yexinghuixiao',2,'随从 野兽',3,2,2,'战吼：沉默一个随从。','沉默'),
('ne',86,'弩炮手','nupaoshou',2,'随从',3,2,3,'战吼：造成2点伤害。','单解'),
('ne',87,'破浪水手','polangshuishou',2,'随从 海盗',3,3,2,'冲锋','冲锋'),
('ne',88,'石像守卫','shixiangshouwei',2,'随从',5,3,7,'嘲讽','嘲讽'),
('ne',89,'诅咒小鬼','zuzhouxiaogui',2,'随从 恶魔',2,3,2,'战吼：对你的英雄造成2点伤害。','');

-- Sub-cards (tokens), read as golden cards of the master card (by name).
CREATE TEMP TABLE s(master TEXT, cls TEXT, n INTEGER, name TEXT, py TEXT, t TEXT, cost INTEGER,
  atk INTEGER, hp INTEGER, txt TEXT, kw TEXT);
INSERT INTO s VALUES
('腐根树精','dr',8,'树苗','shumiao','随从',2,2,2,'',''),
('大地之母伊苏拉','dr',11,'远古树人','yuangushuren','随从',5,5,5,'嘲讽','嘲讽'),
('兽群呼唤','hu',9,'野狼','yelang','随从 野兽',3,3,2,'',''),
('幻影分身','ma',6,'幻影','huanying','随从',0,0,2,'嘲讽','嘲讽'),
('白银侍从','pa',6,'白银新兵','baiyinxinbing','随从',1,1,1,'',''),
('蛙化术','sh',9,'青蛙','qingwa','随从 野兽',0,0,1,'嘲讽','嘲讽'),
('恶魔领主格罗斯','wl',11,'魔焰新星','moyanxinxing','法术',2,0,0,'对所有敌人造成3点伤害。','范围伤害');

CREATE TEMP VIEW card_rows AS SELECT c.*, cls.zh occ, cls.py occ_py, cls.ord, rar.zh rarity,
  'zr_' || c.cls || '_' || printf('%02d', c.n) cid FROM c JOIN cls ON cls.code = c.cls JOIN rar ON rar.num = c.r;

-- type_py: the type text spelled in pinyin, for sorting.
CREATE TEMP VIEW type_py(zh, py) AS SELECT t, replace(replace(replace(replace(replace(replace(
  replace(replace(replace(replace(replace(replace(replace(t, '随从', 'suicong'), '法术', 'fashu'),
  '武器', 'wuqi'), '野兽', 'yeshou'), '鱼人', 'yuren'), '恶魔', 'emo'), '图腾', 'tuteng'),
  '海盗', 'haidao'), '机械', 'jixie'), '龙', 'long'), '亡者要塞', 'wangzheyaosai'),
  '齿轮大战', 'chilundazhan'), '熔火山脉', 'ronghuoshanmai') FROM (SELECT t FROM c UNION SELECT t FROM s);

-- Ids run 1..N without gaps (the splash picks a random id).
INSERT INTO tbl_card_info(name, name_py, occupation, occupation_py, type, type_py, rarity, rairty_num,
  cost, cost_int, 费用, attack_int, life_int, 攻击, ability_type, card_id, audio_id, artist, expansion)
SELECT name, py, occ, occ_py, t, (SELECT py FROM type_py WHERE zh = t), rarity, r, cost, cost, cost, atk, hp,
  txt, kw, cid, CASE WHEN t LIKE '随从%' THEN cid ELSE '' END,
  CASE WHEN r = 1 AND t = '法术' THEN '' ELSE (SELECT who FROM artists WHERE k = (ord * 7 + n) % 6) END,
  CASE WHEN t LIKE '%亡者要塞' OR t LIKE '%齿轮大战' OR t LIKE '%熔火山脉' THEN substr(t, instr(t, ' ') + 1)
    WHEN r = 1 THEN '基础' ELSE '经典' END
FROM card_rows ORDER BY ord, n;

INSERT INTO tbl_sub_card_info(name, name_py, occupation, occupation_py, type, type_py, rarity, rairty_num,
  cost, cost_int, 费用, attack_int, life_int, 攻击, ability_type, card_id, audio_id, artist, expansion, master)
SELECT s.name, s.py, cls.zh, cls.py, s.t, (SELECT py FROM type_py WHERE zh = s.t), '基本', 1, s.cost, s.cost, s.cost,
  s.atk, s.hp, s.txt, s.kw, 'zr_' || s.cls || '_' || printf('%02d', s.n) || 't', '', '', '衍生', s.master
FROM s JOIN cls ON cls.code = s.cls;

-- Decks: recommended (id < 5000) and emulation (5000 < id < 10000).
WITH v(g, name, py, code, tactic) AS (VALUES
 (1,'林地嘲讽德','lindichaofengde','dr','前期用林间巨鹿和古树哨兵站住场面，后期靠大地之母一次铺开。'),
 (2,'野兽快攻猎','yeshoukuaigonglie','hu','前四回合尽量打脸，荒野之王雷格让手里的野兽全部冲锋收尾。'),
 (3,'冰霜控制法','bingshuangkongzhifa','ma','寒霜涟漪和幻影分身拖到后期，陨星冲击清场后再慢慢取胜。'),
 (4,'圣盾中速骑','shengdunzhongsuqi','pa','圣盾随从配合圣光祝福换掉对手的随从，中期用炽光之刃保持血量。'),
 (5,'暗影控制牧','anyingkongzhimu','pr','暗影之触与灵魂掌控处理大随从，心灵窃取补充资源。'),
 (6,'海盗节奏贼','haidaojiezouzei','ro','甲板小贼与独眼船长抢节奏，飞刃风暴清理小怪。'),
 (7,'图腾中速萨','tutengzhongsusa','sh','图腾站场，烈焰图腾放在中间，过载回合注意法力安排。'),
 (8,'恶魔动物园','emodongwuyuan','wl','低费恶魔铺场，暗影汲取不断补牌，炼狱守卫保护后排。'),
 (9,'护甲控制战','hujiakongzhizhan','wa','坚盾壁垒叠护甲，回旋斩击配合战争之王格雷清场。'),
 (5001,'快攻法','kuaigongfa','ma',''),
 (5002,'中速猎','zhongsulie','hu','模拟对局中胜率最高的猎人套牌。'),
 (5003,'控制术','kongzhishu','wl','深渊裂隙清场后用大恶魔收尾。'),
 (5004,'组合技德','zuhejide','dr',''))
INSERT INTO tbl_card_group(card_group_id_int, name, name_py, occupation, occupation_py, tactical_analysis)
SELECT g, name, v.py, cls.zh, cls.py, tactic FROM v JOIN cls ON cls.code = v.code ORDER BY g;

-- 30 cards each: every class card (2 copies, legendary 1) = 21, four neutral non-legendary
-- pairs and one neutral legendary = 9, the neutrals picked by the deck id from the first 25.
INSERT INTO tbl_card_group_cards(card_group_id_int, name, amount)
SELECT g.card_group_id_int, k.name, CASE WHEN k.rairty_num = 5 THEN 1 ELSE 2 END
FROM tbl_card_group g JOIN tbl_card_info k ON k.occupation = g.occupation
UNION ALL
SELECT card_group_id_int, name, 2 FROM (SELECT g.card_group_id_int, k.name, row_number() OVER
  (PARTITION BY g.id ORDER BY (k.id * 7 + g.card_group_id_int * 5) % 22) rn
  FROM tbl_card_group g JOIN tbl_card_info k ON k.occupation = '中立' AND k.rairty_num < 5
  AND k.card_id <= 'zr_ne_25') WHERE rn <= 4
UNION ALL
SELECT g.card_group_id_int, k.name, 1 FROM tbl_card_group g JOIN tbl_card_info k
  ON k.occupation = '中立' AND k.rairty_num = 5 AND k.card_id <= 'zr_ne_25' AND k.id % 3 = g.card_group_id_int % 3
ORDER BY 1;

-- Recommended video search keys (is_self 0); the user's own keys get id_int > 10000.
INSERT INTO tbl_search_key(name, key, is_self, id_int) VALUES
 ('新手入门','新手 教学',0,1),('竞技场攻略','竞技场 选牌',0,2),('天梯上分','天梯 卡组',0,3),
 ('德鲁伊专题','德鲁伊 卡组',0,4),('趣味集锦','搞笑 集锦',0,5),('赛事解说','比赛 解说',0,6);

INSERT INTO tbl_essence_topic(title, content) VALUES
 ('新手必读：法力曲线','<p>一套牌的法力曲线决定了每回合能否用满法力。<b>1到3费</b>的牌应占三分之一以上。</p><p>打开卡组分析页，看柱状图是否在2、3费最高。</p>'),
 ('竞技场选牌的五个原则','<p>1. 优先选择能解场的法术。</p><p>2. 随从看身材，再看效果。</p><p>3. 注意法力曲线。</p><p>4. 稀有卡不一定比普通卡强。</p><p>5. 最后几轮补足低费随从。</p>'),
 ('嘲讽随从的用法','<p>嘲讽随从保护你的英雄和关键随从。面对冲锋卡组时，<i>铁壁守卫</i>一类的随从非常可靠。</p>'),
 ('如何应对过载','<p>萨满祭司的过载牌会锁住下回合的法力。规划两回合的出牌顺序，把过载放在下回合需求少的时候。</p>');

INSERT INTO tbl_combo_info(cards, instruction) VALUES
 (':幻影分身:寒霜涟漪:','先用幻影挡住攻击，下回合冻结全场，争取两个回合。'),
 (':荒野之王雷格:灰鬃猎犬:荒原豹:','雷格在场时，手里的野兽全部获得冲锋，一回合打出大量伤害。'),
 (':狂热信徒:星火碎片:','先下狂热信徒，再用低费法术叠攻击力。'),
 (':银盾卫士:圣光祝福:','圣盾随从加攻后可以连续换掉两个随从。'),
 (':甲板小贼:独眼船长:','独眼船长让海盗获得攻击力，冲锋的甲板小贼直接打脸。'),
 (':烈焰图腾:潮汐鱼人:','把烈焰图腾放在鱼人旁边，鱼人攻击力翻倍。'),
 (':战斗怒吼:前线冲锋兵:铁拳教官:','冲锋随从叠加攻击力，适合斩杀回合。'),
 (':腐蚀诅咒:暗影汲取:','诅咒拖住大随从，同时补充手牌。');

INSERT INTO tbl_mryp_info(card_id, usage, ms_background) VALUES
 ('zr_dr_11','后期核心，一张牌铺满三个大身材。','伊苏拉是守护古林的母神，传说她每一次苏醒都伴随着森林的扩张。'),
 ('zr_hu_11','配合大量野兽使用，可视为一张斩杀牌。','雷格在荒原上与野兽为伴，从不踏入城镇一步。'),
 ('zr_ma_11','持续产生法术，适合控制对局。','艾洛妮是浮空城的首席法师，以收藏失传的卷轴著称。'),
 ('zr_pa_11','风怒加圣盾，能连续解掉两个随从。','塔伦曾独自守住白银关隘七天七夜。'),
 ('zr_pr_11','配合治疗牌变成伤害牌。','维兰研究暗影之力，被教会逐出后建立了自己的修会。'),
 ('zr_ro_11','连击后偷取对手的关键牌。','卡斯统领地下城的所有盗贼公会，没人见过他的真面目。'),
 ('zr_sh_11','每回合免费获得一个图腾。','萨罗是风、火、水、土四位元素的共主。'),
 ('zr_wl_11','替换英雄后获得新的英雄技能。','格罗斯从深渊裂隙中走出，带来了无尽的恶魔军团。'),
 ('zr_wa_11','战吼清掉对手的小随从。','格雷在百场战役中未尝一败。'),
 ('zr_ne_23','把对手英雄的生命值改为8，常作为斩杀前的准备。','诺斯守护着时间之流，从不干涉凡人的历史，除了一次。'),
 ('zr_ne_25','清场后留下一个12/12。',''),
 ('zr_ne_01','前期沉默对手的关键随从。','');

-- Arena popularity: 'total', 'hero' (class names), then card names by rarity, nine at most each
-- (the page's tables are the top nine).
INSERT INTO tbl_jjc_score(name, times_int, type)
SELECT '总计', 12000, 'total'
UNION ALL SELECT zh, 800 + ord * 137 % 900, 'hero' FROM cls WHERE code <> 'ne'
UNION ALL SELECT name, 300 + (id * 53) % 500, CASE rairty_num WHEN 1 THEN 'basic' WHEN 2 THEN 'normal'
  WHEN 3 THEN 'scare' WHEN 4 THEN 'epic' ELSE 'legend' END
  FROM (SELECT *, row_number() OVER (PARTITION BY rairty_num ORDER BY id) rn FROM tbl_card_info
  WHERE occupation = '中立' OR id % 5 = 0) WHERE rn <= 9;

-- Cards area: a second sub-card of 大地之母伊苏拉, cheaper than the first and stored after it (the
-- detail page lists sub-cards by cost), and a combo, so that her page shows every section.
INSERT INTO tbl_sub_card_info(name, name_py, occupation, occupation_py, type, type_py, rarity, rairty_num,
  cost, cost_int, 费用, attack_int, life_int, 攻击, ability_type, card_id, audio_id, artist, expansion, master)
VALUES ('古树幼苗', 'gushuyoumiao', '德鲁伊', 'deluyi', '随从', 'suicong', '基本', 1, 1, 1, 1, 1, 1, '', '',
  'zr_dr_11u', '', '', '衍生', '大地之母伊苏拉');
INSERT INTO tbl_combo_info(cards, instruction) VALUES
 (':大地之母伊苏拉:林间巨鹿:', '林间巨鹿守住前期，十费时伊苏拉一次召唤两个远古树人。');
