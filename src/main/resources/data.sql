insert into bd_corp (pk_corp, fathercorp, unitcode, unitname, chargedeptname, corptype, ismaintainedtax, accountcoderule) values
('000001', null, '000001', '总部', null, null, 'N', null),
('100001', '000001', 'DZ01', '会计公司', null, null, 'N', null),
('200001', '100001', 'KH01', '客户一', '一般纳税人', 'KM2013', 'N', '4/2/2/2/2'),
('200002', '100001', 'KH02', '客户二', '小规模纳税人', 'KM2013', 'N', '4/3/3');
insert into ynt_taxitem (pk_taxitem, pk_corp, taxcode, taxname) values
('TI01', '100001', '101', '增值税'), ('TI02', '100001', '104', '企业所得税');
insert into ynt_taxitemsetting values
('DS01', '000001', 'TI01', '101', 'KM2013', null, '2221', '应交税费', '一般纳税人', 'Y', 0),
('DS02', '000001', 'TI01', '101', 'KM2013', null, '222101', '应交增值税', '小规模纳税人', 'Y', 0),
('FS01', '100001', 'TI01', '101', 'KM2013', 'FA01', '2221', '应交税费', '一般纳税人', 'N', 0),
('FS02', '100001', 'TI02', '104', 'KM2013', 'FA02', '222102', '应交所得税', '一般纳税人', 'N', 0),
('CS01', '200001', 'TI01', '101', 'KM2013', 'A12', '22210101', '进项税额', '一般纳税人', 'N', 0);
insert into ynt_cpaccount (pk_corp_account, pk_corp, accountcode, accountname, isleaf) values
('A10', '200001', '2221', '应交税费', 'N'), ('A11', '200001', '222101', '应交增值税', 'N'),
('A12', '200001', '22210101', '进项税额', 'Y'), ('A13', '200001', '22210102', '销项税额', 'Y'),
('A14', '200001', '222102', '应交所得税', 'Y'),
('A20', '200002', '2221', '应交税费', 'N'), ('A21', '200002', '2221001', '应交增值税', 'Y'),
('A22', '200002', '2221002', '应交所得税', 'Y');
insert into ynt_taxrpttemplet (pk_taxrpttemplet, reportcode, reportname) values
('T01', '10101', '增值税一般纳税人申报表'), ('T02', '10102', '增值税小规模纳税人季度申报表'),
('T03', '10412', '所得税季度纳税申报表(A类)'), ('T04', 'C1', '财报-小企业季报');
insert into ynt_corp_taxrpt (pk_corp, pk_taxrpttemplet) values ('200001', 'T01'), ('200001', 'T03');
