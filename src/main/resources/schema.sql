create table bd_corp (pk_corp varchar primary key, fathercorp varchar, unitcode varchar, unitname varchar,
	unitshortname varchar, legalbodycode varchar, phone1 varchar, phone2 varchar, vcorporatephone varchar,
	chargedeptname varchar, corptype varchar, ismaintainedtax char(1), accountcoderule varchar, dr int);
create table ynt_taxitem (pk_taxitem varchar primary key, pk_corp varchar, taxcode varchar, taxname varchar, dr int);
create table ynt_taxitemsetting (pk_taxitemsetting varchar primary key, pk_corp varchar, pk_taxitem varchar,
	taxcode varchar, pk_td_accountschema varchar, pk_accsubj varchar, subjcode varchar, subjname varchar,
	chargedeptname varchar, isdefault char(1), dr int);
create table ynt_cpaccount (pk_corp_account varchar primary key, pk_corp varchar, accountcode varchar,
	accountname varchar, isleaf char(1), dr int);
create table ynt_taxrpttemplet (pk_taxrpttemplet varchar primary key, reportcode varchar, reportname varchar, dr int);
-- 公司所选的申报表
create table ynt_corp_taxrpt (pk_corp varchar, pk_taxrpttemplet varchar);
